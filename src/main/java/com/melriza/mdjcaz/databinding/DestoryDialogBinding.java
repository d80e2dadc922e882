/*
 * Binds the views of the destory_dialog layout to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind. bind looks up five required children under
 * a RelativeLayout root, then either builds the binding or throws, naming the first missing id.
 * The constructor is private, so instances come only from bind, and each field keeps the view
 * found at bind time.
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

public final class DestoryDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final LinearLayout linTxt;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txNeed;

  @NonNull
  public final TextView txOk;

  private DestoryDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancle,
      @NonNull LinearLayout linTxt, @NonNull RelativeLayout relTop, @NonNull TextView txNeed,
      @NonNull TextView txOk) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.linTxt = linTxt;
    this.relTop = relTop;
    this.txNeed = txNeed;
    this.txOk = txOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is inflated without parent
    // layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a parent only supplies layout params, and attaching is left
    // to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.destory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestoryDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.lin_txt;
      LinearLayout linTxt = ViewBindings.findChildViewById(rootView, id);
      if (linTxt == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tx_need;
      TextView txNeed = ViewBindings.findChildViewById(rootView, id);
      if (txNeed == null) {
        break missingId;
      }

      id = R.id.tx_ok;
      TextView txOk = ViewBindings.findChildViewById(rootView, id);
      if (txOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DestoryDialogBinding((RelativeLayout) rootView, imgCancle, linTxt, relTop, txNeed,
          txOk);
    }
    // getResourceName turns the numeric id into its package:type/name form; if both tx_need and
    // tx_ok are absent, the message names tx_need because lookups stop at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
