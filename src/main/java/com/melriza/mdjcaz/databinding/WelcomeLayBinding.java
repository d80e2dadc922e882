/*
 * Wraps the welcome_lay layout so its single FrameLayout, id ad, is reachable as a typed field.
 * Inflation hands the root to bind, which looks up that one child and either builds the binding
 * with the root cast to ConstraintLayout or throws naming the missing id.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class WelcomeLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  private WelcomeLayBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad) {
    this.rootView = rootView;
    this.ad = ad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent separately below, so the returned view is the layout root,
    // never the parent.
    View root = inflater.inflate(R.layout.welcome_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeLayBinding bind(@NonNull View rootView) {
    int id;
    // If no ad view is found, the break skips the return and the exception reports the resource
    // name of R.id.ad.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      return new WelcomeLayBinding((ConstraintLayout) rootView, ad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
