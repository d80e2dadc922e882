/*
 * Binds the login_lay layout, which has a RelativeLayout root, to five typed child views: an
 * ImageView, a LinearLayout and three TextViews. inflate builds the tree and passes it to bind.
 * bind resolves each id in a fixed order, returns a binding when all are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class LoginLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSel;

  /**
   * Here the view with the id rel_root is a LinearLayout, while LoginOutLayBinding and
   * LoginZxBinding type the same id as a RelativeLayout. Each binding takes its type from its own
   * layout, so these fields are not interchangeable between bindings.
   */
  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final TextView txLogin;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private LoginLayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSel,
      @NonNull LinearLayout relRoot, @NonNull TextView txLogin, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.relRoot = relRoot;
    this.txLogin = txLogin;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; addView attaches the root when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LoginLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is img_sel, rel_root, tx_login, txt_1, txt_2. For example, a layout lacking
   * txt_1 and txt_2 reports only txt_1, because the block breaks at the first null.
   */
  @NonNull
  public static LoginLayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_sel;
      ImageView imgSel = ViewBindings.findChildViewById(rootView, id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.rel_root;
      LinearLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.tx_login;
      TextView txLogin = ViewBindings.findChildViewById(rootView, id);
      if (txLogin == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Every child was found; the cast assumes the root is a RelativeLayout.
      return new LoginLayBinding((RelativeLayout) rootView, imgSel, relRoot, txLogin, txt1, txt2);
    }
    // The numeric id becomes its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
