/*
 * Gives typed access to the views of the redpake_dialog layout: two images, three RelativeLayouts
 * and a text view under a RelativeLayout root. Inflating always ends in bind, which looks up the
 * six children by id in a fixed order. bind builds the instance through the private constructor,
 * or throws at the first child it cannot find. The fields are final, so the binding keeps the
 * views it was given for as long as it lives.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class RedpakeDialogBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is separate from relRoot, which findChildViewById finds
   * among the descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txAdd;

  private RedpakeDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancle,
      @NonNull ImageView imgOpen, @NonNull RelativeLayout relAdd, @NonNull RelativeLayout relRoot,
      @NonNull RelativeLayout relTop, @NonNull TextView txAdd) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.imgOpen = imgOpen;
    this.relAdd = relAdd;
    this.relRoot = relRoot;
    this.relTop = relTop;
    this.txAdd = txAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and has no layout params from a container.
   */
  @NonNull
  public static RedpakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. Attaching happens by hand with addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static RedpakeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redpake_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpakeDialogBinding bind(@NonNull View rootView) {
    // id holds the last id looked up; it is reported if that view is missing.
    int id;
    // Every step sets id before it searches. A break jumps past the return with id naming the
    // missing view, and no later views are checked.
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.rel_add;
      RelativeLayout relAdd = ViewBindings.findChildViewById(rootView, id);
      if (relAdd == null) {
        break missingId;
      }

      id = R.id.rel_root;
      // findChildViewById does not match rootView itself, so rel_root has to be a child view even
      // though the root is also a RelativeLayout.
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tx_add;
      // A view with this id that is not a TextView throws ClassCastException, not the missing-view
      // exception.
      TextView txAdd = ViewBindings.findChildViewById(rootView, id);
      if (txAdd == null) {
        break missingId;
      }

      // The cast of the root to RelativeLayout comes last, after all six children have been found.
      return new RedpakeDialogBinding((RelativeLayout) rootView, imgCancle, imgOpen, relAdd, relRoot,
          relTop, txAdd);
    }
    // The numeric id is turned into its full resource name for the message. If img_cancle and
    // tx_add are both absent, only img_cancle is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
