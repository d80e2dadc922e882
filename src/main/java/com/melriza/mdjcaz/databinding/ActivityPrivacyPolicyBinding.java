/*
 * Wraps activity_privacy_policy, whose root is a ScrollView, and exposes its one TextView as
 * PrivacyPolicy. inflate creates the tree and forwards it to bind, which looks up that single ID
 * and builds the instance only when it is found.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView PrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull ScrollView rootView,
      @NonNull TextView PrivacyPolicy) {
    this.rootView = rootView;
    this.PrivacyPolicy = PrivacyPolicy;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.PrivacyPolicy;
      TextView PrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (PrivacyPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ScrollView; that check comes
      // after the TextView lookup.
      return new ActivityPrivacyPolicyBinding((ScrollView) rootView, PrivacyPolicy);
    }
    // Only one ID can be missing here, so the message always names R.id.PrivacyPolicy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
