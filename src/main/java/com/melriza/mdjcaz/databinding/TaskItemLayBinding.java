/*
 * Binds the task_item_lay view tree, a LinearLayout root holding eleven named layouts and text
 * views, to final fields so callers reach them without id lookups. Instances come only from bind,
 * called directly on an existing tree or through either inflate overload. bind looks each child up
 * in a fixed order and builds the object only when every one is present. TaskItemOpenLayBinding
 * uses the same ids and types.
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

public final class TaskItemLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout iconDm;

  @NonNull
  public final LinearLayout linNeed;

  @NonNull
  public final LinearLayout linTaskNum;

  /**
   * The view with the rel_get id must be a LinearLayout: bind assigns the lookup result to this
   * type, so any other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout relGet;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView titleGet;

  @NonNull
  public final TextView titleNeed;

  @NonNull
  public final TextView txAll;

  @NonNull
  public final TextView txDo;

  @NonNull
  public final TextView txOpen;

  @NonNull
  public final TextView txTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TaskItemLayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout iconDm,
      @NonNull LinearLayout linNeed, @NonNull LinearLayout linTaskNum, @NonNull LinearLayout relGet,
      @NonNull RelativeLayout relRoot, @NonNull TextView titleGet, @NonNull TextView titleNeed,
      @NonNull TextView txAll, @NonNull TextView txDo, @NonNull TextView txOpen,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.iconDm = iconDm;
    this.linNeed = linNeed;
    this.linTaskNum = linTaskNum;
    this.relGet = relGet;
    this.relRoot = relRoot;
    this.titleGet = titleGet;
    this.titleNeed = titleNeed;
    this.txAll = txAll;
    this.txDo = txDo;
    this.txOpen = txOpen;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and the addView below attaches it when
    // asked. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.task_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemLayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      // Lookups run in this order and the first null stops the scan. If lin_need and tx_do were
      // both absent, id would still hold lin_need, the second check, when the block exits, so only
      // that name is reported.
      id = R.id.icon_dm;
      RelativeLayout iconDm = ViewBindings.findChildViewById(rootView, id);
      if (iconDm == null) {
        break missingId;
      }

      id = R.id.lin_need;
      LinearLayout linNeed = ViewBindings.findChildViewById(rootView, id);
      if (linNeed == null) {
        break missingId;
      }

      id = R.id.lin_task_num;
      LinearLayout linTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (linTaskNum == null) {
        break missingId;
      }

      id = R.id.rel_get;
      LinearLayout relGet = ViewBindings.findChildViewById(rootView, id);
      if (relGet == null) {
        break missingId;
      }

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.title_get;
      TextView titleGet = ViewBindings.findChildViewById(rootView, id);
      if (titleGet == null) {
        break missingId;
      }

      id = R.id.title_need;
      TextView titleNeed = ViewBindings.findChildViewById(rootView, id);
      if (titleNeed == null) {
        break missingId;
      }

      id = R.id.tx_all;
      TextView txAll = ViewBindings.findChildViewById(rootView, id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.tx_do;
      TextView txDo = ViewBindings.findChildViewById(rootView, id);
      if (txDo == null) {
        break missingId;
      }

      id = R.id.tx_open;
      TextView txOpen = ViewBindings.findChildViewById(rootView, id);
      if (txOpen == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root that is not a
      // LinearLayout surfaces as a ClassCastException rather than the missing-view message.
      return new TaskItemLayBinding((LinearLayout) rootView, iconDm, linNeed, linTaskNum, relGet,
          relRoot, titleGet, titleNeed, txAll, txDo, txOpen, txTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
