/*
 * Binds the task_item_open_lay view tree to final fields: a LinearLayout root and eleven named
 * children, with the same ids and types that TaskItemLayBinding takes from task_item_lay. Either
 * inflate overload builds the tree and passes it to bind, which can also wrap an existing tree.
 * bind checks the children in a fixed order and constructs the binding only once all are found;
 * otherwise it throws.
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

public final class TaskItemOpenLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout iconDm;

  @NonNull
  public final LinearLayout linNeed;

  @NonNull
  public final LinearLayout linTaskNum;

  /**
   * bind assigns the rel_get lookup to this LinearLayout type, so the layout must declare that id
   * on a LinearLayout or bind fails with a ClassCastException.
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
   * Reached only from bind, after each argument has passed its null check.
   */
  private TaskItemOpenLayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout iconDm,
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
  public static TaskItemOpenLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemOpenLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the addView below does it when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.task_item_open_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemOpenLayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      // If icon_dm is present but tx_open and tx_title are missing, the scan stops at tx_open. The
      // exception names tx_open, and tx_title is never looked up.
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

      // The LinearLayout cast on the root comes only after all children are found, so a wrong root
      // type gives a ClassCastException, not the missing-view message.
      return new TaskItemOpenLayBinding((LinearLayout) rootView, iconDm, linNeed, linTaskNum,
          relGet, relRoot, titleGet, titleNeed, txAll, txDo, txOpen, txTitle);
    }
    // The resource name, not the raw int, goes into the message, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
