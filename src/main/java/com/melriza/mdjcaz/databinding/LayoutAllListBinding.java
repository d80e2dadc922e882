/*
 * Binds the layout_all_list layout, a ConstraintLayout root holding a LinearLayout, a RecyclerView
 * and two TextViews, to typed fields. Both inflate overloads end in bind, which finds each child
 * by id. It builds the binding only when all four children exist and otherwise throws, naming the
 * first id that is missing.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class LayoutAllListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linTab;

  /**
   * The binding only holds this reference and sets no adapter or data on it.
   */
  @NonNull
  public final RecyclerView recycleViewList;

  @NonNull
  public final TextView txNum;

  @NonNull
  public final TextView txTitle;

  private LayoutAllListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linTab,
      @NonNull RecyclerView recycleViewList, @NonNull TextView txNum, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.linTab = linTab;
    this.recycleViewList = recycleViewList;
    this.txNum = txNum;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation; it is attached through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is lin_tab, recycle_view_list, tx_num, tx_title, and id tracks the lookup in
   * progress. So if both tx_num and tx_title are absent, only tx_num is reported.
   */
  @NonNull
  public static LayoutAllListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lin_tab;
      LinearLayout linTab = ViewBindings.findChildViewById(rootView, id);
      if (linTab == null) {
        break missingId;
      }

      id = R.id.recycle_view_list;
      RecyclerView recycleViewList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewList == null) {
        break missingId;
      }

      id = R.id.tx_num;
      TextView txNum = ViewBindings.findChildViewById(rootView, id);
      if (txNum == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // All four children were found; the cast assumes the root is a ConstraintLayout and throws
      // ClassCastException for any other root type.
      return new LayoutAllListBinding((ConstraintLayout) rootView, linTab, recycleViewList, txNum,
          txTitle);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
