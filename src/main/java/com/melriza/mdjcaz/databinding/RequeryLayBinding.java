/*
 * Gives typed access to the views of the requery_lay layout: a back image, a title container and
 * four text views under a LinearLayout root. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves each child by id in a fixed order and builds the instance
 * through the private constructor. If any child is absent it throws naming the first one missing.
 * The fields are final, so an instance stays bound to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class RequeryLayBinding implements ViewBinding {
  /**
   * This is the root given to bind and returned by getRoot. It is cast rather than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txRequery;

  @NonNull
  public final TextView txRespo;

  @NonNull
  public final TextView txTitle;

  private RequeryLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout linTitle, @NonNull TextView txDesc, @NonNull TextView txRequery,
      @NonNull TextView txRespo, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linTitle = linTitle;
    this.txDesc = txDesc;
    this.txRequery = txRequery;
    this.txRespo = txRespo;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without layout params from a container.
   */
  @NonNull
  public static RequeryLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled after inflation with addView, so it needs a non-null parent.
   */
  @NonNull
  public static RequeryLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.requery_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequeryLayBinding bind(@NonNull View rootView) {
    // id holds the last id looked up; it is reported if that view is missing.
    int id;
    // id is set before each search. A break leaves id on the view that was not found, and later
    // lookups are skipped.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.tx_desc;
      TextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      id = R.id.tx_requery;
      TextView txRequery = ViewBindings.findChildViewById(rootView, id);
      if (txRequery == null) {
        break missingId;
      }

      id = R.id.tx_respo;
      TextView txRespo = ViewBindings.findChildViewById(rootView, id);
      if (txRespo == null) {
        break missingId;
      }

      // txTitle is the last lookup. Reaching the return below means all six children were found.
      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds, so a wrongly typed root
      // throws ClassCastException here.
      return new RequeryLayBinding((LinearLayout) rootView, imgBack, linTitle, txDesc, txRequery,
          txRespo, txTitle);
    }
    // The id is turned into its full resource name so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
