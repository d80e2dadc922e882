/*
 * Binds the login_tip_lay layout, whose root is a RelativeLayout, to five typed children: a
 * LinearLayout and four TextViews. inflate creates the tree and hands it to bind. bind looks each
 * id up in order and builds the binding only if all five are present, throwing on the first absent
 * one.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class LoginTipLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * As in LoginLayBinding, the view with the id rel_root is a LinearLayout here, not the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final TextView txLogin;

  @NonNull
  public final TextView txLoginNo;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private LoginTipLayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout relRoot,
      @NonNull TextView txLogin, @NonNull TextView txLoginNo, @NonNull TextView txt1,
      @NonNull TextView txt2) {
    this.rootView = rootView;
    this.relRoot = relRoot;
    this.txLogin = txLogin;
    this.txLoginNo = txLoginNo;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginTipLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives LayoutParams during inflation; addView attaches the root afterwards, and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LoginTipLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_tip_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried as rel_root, tx_login, tx_login_no, txt_1, txt_2. For example, if tx_login_no is
   * missing, id equals R.id.tx_login_no when the block breaks, and txt_1 and txt_2 go unchecked.
   */
  @NonNull
  public static LoginTipLayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.tx_login_no;
      TextView txLoginNo = ViewBindings.findChildViewById(rootView, id);
      if (txLoginNo == null) {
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

      // All five children exist at this point; the cast assumes a RelativeLayout root.
      return new LoginTipLayBinding((RelativeLayout) rootView, relRoot, txLogin, txLoginNo, txt1,
          txt2);
    }
    // The numeric id is turned into its resource name so the exception points at the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
