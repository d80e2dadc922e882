/*
 * Gives typed access to the views of the main_tx_lay layout: a list, a container and five text
 * views under a RelativeLayout root. The inflate overloads inflate the layout and send the root to
 * bind. bind finds each child by id in a fixed order and passes them all to the private
 * constructor, or throws if any one is missing. The fields are final, so an instance stays tied to
 * the tree it was bound against.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class MainTxLayBinding implements ViewBinding {
  /**
   * This is the root passed to bind, kept for getRoot. Unlike the public fields it is not found by
   * id, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linTxt;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView txAll;

  @NonNull
  public final TextView txDay;

  @NonNull
  public final TextView txGet;

  @NonNull
  public final TextView txNeed;

  @NonNull
  public final TextView txOk;

  private MainTxLayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linTxt,
      @NonNull RecyclerView recycleView, @NonNull TextView txAll, @NonNull TextView txDay,
      @NonNull TextView txGet, @NonNull TextView txNeed, @NonNull TextView txOk) {
    this.rootView = rootView;
    this.linTxt = linTxt;
    this.recycleView = recycleView;
    this.txAll = txAll;
    this.txDay = txDay;
    this.txGet = txGet;
    this.txNeed = txNeed;
    this.txOk = txOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent, so the root gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static MainTxLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not passed to the inflater. The view is added afterwards with addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static MainTxLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tx_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTxLayBinding bind(@NonNull View rootView) {
    // id holds the last id looked up; it is reported if that view is missing.
    int id;
    // Leaving this block with break skips the return and lands on the error below. id still holds
    // the id of the view that was not found.
    missingId: {
      // The lookups run in a fixed order. If lin_txt and tx_ok are both absent, only lin_txt is
      // reported.
      id = R.id.lin_txt;
      LinearLayout linTxt = ViewBindings.findChildViewById(rootView, id);
      if (linTxt == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tx_all;
      TextView txAll = ViewBindings.findChildViewById(rootView, id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.tx_day;
      TextView txDay = ViewBindings.findChildViewById(rootView, id);
      if (txDay == null) {
        break missingId;
      }

      id = R.id.tx_get;
      TextView txGet = ViewBindings.findChildViewById(rootView, id);
      if (txGet == null) {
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

      // The root is cast only after every child is found. A root that is not a RelativeLayout
      // therefore throws ClassCastException, not the missing-view error.
      return new MainTxLayBinding((RelativeLayout) rootView, linTxt, recycleView, txAll, txDay,
          txGet, txNeed, txOk);
    }
    // The id is turned into its resource name so the exception message names the layout entry
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
