/*
 * Gives typed access to the views of the redpake_new_dialog layout: a close image, two
 * RelativeLayouts and a text view under a RelativeLayout root. The inflate overloads inflate that
 * layout and hand the root to bind. bind finds the four children in order and builds the instance,
 * or throws naming the first one it cannot find. The fields are final and set only by the private
 * constructor.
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

public final class RedpakeNewDialogBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is a separate view from relRoot, which is looked up below
   * it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final RelativeLayout relAdd;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView txAdd;

  private RedpakeNewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancle,
      @NonNull RelativeLayout relAdd, @NonNull RelativeLayout relRoot, @NonNull TextView txAdd) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.relAdd = relAdd;
    this.relRoot = relRoot;
    this.txAdd = txAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpakeNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. It is added with addView only when attachToParent is
   * true, and that requires a non-null parent.
   */
  @NonNull
  public static RedpakeNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.redpake_new_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpakeNewDialogBinding bind(@NonNull View rootView) {
    // id holds the last id looked up; it is reported if that view is missing.
    int id;
    // Each lookup assigns id before searching. Breaking out carries that id to the error path, so
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.rel_add;
      RelativeLayout relAdd = ViewBindings.findChildViewById(rootView, id);
      if (relAdd == null) {
        break missingId;
      }

      // The search covers the children of rootView, so rel_root must name a descendant, not the
      // root itself.
      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.tx_add;
      TextView txAdd = ViewBindings.findChildViewById(rootView, id);
      if (txAdd == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new RedpakeNewDialogBinding((RelativeLayout) rootView, imgCancle, relAdd, relRoot,
          txAdd);
    }
    // The exception message holds the resource name of the missing id, for example
    // package:id/rel_add, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
