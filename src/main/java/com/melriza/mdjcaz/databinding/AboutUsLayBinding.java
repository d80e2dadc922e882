/*
 * Builds or wraps the about_us_lay view tree and exposes typed, final references to its back image
 * and three text views. Both inflate methods end in bind. bind looks up each child by ID in a
 * fixed order, casts the root to LinearLayout and calls the private constructor, so an instance
 * exists only when every view was found.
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

public final class AboutUsLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView txVerName;

  @NonNull
  public final TextView txXy1;

  @NonNull
  public final TextView txXy2;

  private AboutUsLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView txVerName, @NonNull TextView txXy1, @NonNull TextView txXy2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txVerName = txVerName;
    this.txXy1 = txXy1;
    this.txXy2 = txXy2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is left to the check below. With
    // parent null and attachToParent true, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.about_us_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsLayBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tx_ver_name;
      TextView txVerName = ViewBindings.findChildViewById(rootView, id);
      if (txVerName == null) {
        break missingId;
      }

      id = R.id.tx_xy_1;
      TextView txXy1 = ViewBindings.findChildViewById(rootView, id);
      if (txXy1 == null) {
        break missingId;
      }

      id = R.id.tx_xy_2;
      TextView txXy2 = ViewBindings.findChildViewById(rootView, id);
      if (txXy2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AboutUsLayBinding((LinearLayout) rootView, imgBack, txVerName, txXy1, txXy2);
    }
    // id keeps the last ID tried. If both tx_xy_1 and tx_xy_2 are absent, the message names
    // tx_xy_1 and the later one is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
