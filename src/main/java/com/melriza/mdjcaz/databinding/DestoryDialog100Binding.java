/*
 * Binds destory_dialog_100, a RelativeLayout root with an image view, a LinearLayout and one text
 * view, to final typed fields. inflate builds the tree and passes it to bind. bind looks up
 * img_cancle, rel_top and tx_ok in that order and calls the private constructor only if each is
 * present; otherwise it throws with the first missing ID.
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

public final class DestoryDialog100Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final LinearLayout relTop;

  @NonNull
  public final TextView txOk;

  private DestoryDialog100Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancle,
      @NonNull LinearLayout relTop, @NonNull TextView txOk) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.relTop = relTop;
    this.txOk = txOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestoryDialog100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestoryDialog100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent alone decides the addView below, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.destory_dialog_100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestoryDialog100Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.rel_top;
      LinearLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tx_ok;
      TextView txOk = ViewBindings.findChildViewById(rootView, id);
      if (txOk == null) {
        break missingId;
      }

      // Casting the root comes last, so a missing child is reported before a root that is not a
      // RelativeLayout.
      return new DestoryDialog100Binding((RelativeLayout) rootView, imgCancle, relTop, txOk);
    }
    // If img_cancle is absent, id is R.id.img_cancle at the break, and neither rel_top nor tx_ok
    // is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
