/*
 * Gives typed access to the views of the pay_result layout: a LinearLayout container and one text
 * view under a RelativeLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the two children by id, ll_pay_layout first, and builds the instance only
 * when both are present. The fields are final and set once by the private constructor.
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

public final class PayResultBinding implements ViewBinding {
  /**
   * This is the root passed to bind. Unlike the two public fields it is not looked up, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final TextView tvPayReault;

  private PayResultBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPayLayout,
      @NonNull TextView tvPayReault) {
    this.rootView = rootView;
    this.llPayLayout = llPayLayout;
    this.tvPayReault = tvPayReault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater size the root from parent without attaching
   * it. The view is then added by hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // id holds the last id looked up; it is reported if that view is missing.
    int id;
    // Each lookup writes id first, so breaking out leaves id on the view that failed. If both
    // views are absent, only ll_pay_layout is reported.
    missingId: {
      id = R.id.ll_pay_layout;
      LinearLayout llPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPayLayout == null) {
        break missingId;
      }

      id = R.id.tv_pay_reault;
      TextView tvPayReault = ViewBindings.findChildViewById(rootView, id);
      if (tvPayReault == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrongly typed root surfaces after both
      // children are found.
      return new PayResultBinding((RelativeLayout) rootView, llPayLayout, tvPayReault);
    }
    // The id is turned into its resource name so the thrown message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
