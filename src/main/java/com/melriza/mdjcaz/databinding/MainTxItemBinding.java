/*
 * Gives typed access to the views of the main_tx_item layout, so callers do not have to look them
 * up one by one. Both inflate overloads inflate the layout and pass its root to bind. bind can
 * also be called directly on a root that is already inflated. It finds each required child by id
 * and builds the instance through the private constructor. Every field is final and set once, so a
 * binding always refers to the view tree it was built from.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class MainTxItemBinding implements ViewBinding {
  /**
   * This is the same object as linRoot, because bind passes the root view in both positions.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout relRoot;

  @NonNull
  public final TextView txNum;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final TextView txY;

  private MainTxItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRoot,
      @NonNull LinearLayout relRoot, @NonNull TextView txNum, @NonNull TextView txTitle,
      @NonNull TextView txY) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.relRoot = relRoot;
    this.txNum = txNum;
    this.txTitle = txTitle;
    this.txY = txY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent but never attached by the inflater, so the inflater can
   * build layout params from parent. The view is added by hand only when attachToParent is true,
   * and parent must then be non-null or addView throws.
   */
  @NonNull
  public static MainTxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTxItemBinding bind(@NonNull View rootView) {
    // id holds the last id looked up; it is reported if that view is missing.
    int id;
    // Each step sets id before it searches. A break therefore leaves id naming the first missing
    // view, and views later in the order are not checked.
    missingId: {
      // The root serves as linRoot without a lookup. A root that is not a LinearLayout throws
      // ClassCastException here, before any child is checked.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.rel_root;
      LinearLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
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

      id = R.id.tx_y;
      TextView txY = ViewBindings.findChildViewById(rootView, id);
      if (txY == null) {
        break missingId;
      }

      return new MainTxItemBinding((LinearLayout) rootView, linRoot, relRoot, txNum, txTitle, txY);
    }
    // getResourceName turns the numeric id into its full name, for example package:id/tx_num, so
    // the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
