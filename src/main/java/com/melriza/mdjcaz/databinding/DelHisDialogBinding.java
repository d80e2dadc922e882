/*
 * Gives typed access to del_his_dialog: a RelativeLayout root holding a LinearLayout and two text
 * views, all kept in final fields set once. The inflate overloads create the tree and call bind.
 * bind resolves rel_top, tx_cancle and tx_ok in that order and constructs the instance only when
 * all three are found.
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

public final class DelHisDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout although its ID is rel_top. The lookup result is cast to LinearLayout at
   * its assignment in bind, so a view of another type with that ID throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relTop;

  @NonNull
  public final TextView txCancle;

  @NonNull
  public final TextView txOk;

  private DelHisDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout relTop,
      @NonNull TextView txCancle, @NonNull TextView txOk) {
    this.rootView = rootView;
    this.relTop = relTop;
    this.txCancle = txCancle;
    this.txOk = txOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelHisDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root comes back detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelHisDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.del_his_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelHisDialogBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.rel_top;
      LinearLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.tx_cancle;
      TextView txCancle = ViewBindings.findChildViewById(rootView, id);
      if (txCancle == null) {
        break missingId;
      }

      id = R.id.tx_ok;
      TextView txOk = ViewBindings.findChildViewById(rootView, id);
      if (txOk == null) {
        break missingId;
      }

      return new DelHisDialogBinding((RelativeLayout) rootView, relTop, txCancle, txOk);
    }
    // When tx_cancle is missing, id holds R.id.tx_cancle and tx_ok is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
