/*
 * Gives typed access to the views of the make_money_lay layout: a back image, a list, an inner
 * container and four text views under a LinearLayout root. Inflating goes through bind, which
 * finds each child by id in declaration order. The bind returns the instance only when all seven
 * children are present, and otherwise throws naming the first one missing. The fields are final
 * and are set only by the private constructor.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class MakeMoneyLayBinding implements ViewBinding {
  /**
   * This is the root passed to bind. It is a different view from linRoot, which is found among the
   * descendants by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTxNum;

  @NonNull
  public final TextView txNum;

  @NonNull
  public final TextView txView;

  @NonNull
  public final TextView txZfb;

  private MakeMoneyLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout linRoot, @NonNull RecyclerView recycleView, @NonNull TextView tvTxNum,
      @NonNull TextView txNum, @NonNull TextView txView, @NonNull TextView txZfb) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linRoot = linRoot;
    this.recycleView = recycleView;
    this.tvTxNum = tvTxNum;
    this.txNum = txNum;
    this.txView = txView;
    this.txZfb = txZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent, so the root is detached and has no layout params from a
   * container.
   */
  @NonNull
  public static MakeMoneyLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added by hand with addView
   * after inflation.
   */
  @NonNull
  public static MakeMoneyLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_money_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeMoneyLayBinding bind(@NonNull View rootView) {
    // id holds the last id looked up; it is reported if that view is missing.
    int id;
    // Every step assigns id before calling findChildViewById. When a break jumps to the end, id
    // names the view that was not found.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_root;
      // findChildViewById searches the children of rootView, not rootView itself, so lin_root must
      // be a descendant even though the root is also a LinearLayout.
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // tv_tx_num and tx_num are two separate ids, and each must resolve to its own TextView.
      id = R.id.tv_tx_num;
      TextView tvTxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTxNum == null) {
        break missingId;
      }

      id = R.id.tx_num;
      // The result type is inferred from the variable. A view with this id that is not a TextView
      // throws ClassCastException, not the missing-view error.
      TextView txNum = ViewBindings.findChildViewById(rootView, id);
      if (txNum == null) {
        break missingId;
      }

      id = R.id.tx_view;
      TextView txView = ViewBindings.findChildViewById(rootView, id);
      if (txView == null) {
        break missingId;
      }

      id = R.id.tx_zfb;
      TextView txZfb = ViewBindings.findChildViewById(rootView, id);
      if (txZfb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once all children have been found.
      return new MakeMoneyLayBinding((LinearLayout) rootView, imgBack, linRoot, recycleView,
          tvTxNum, txNum, txView, txZfb);
    }
    // The numeric id is turned into its full resource name for the message. Only the first missing
    // view in the order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
