/*
 * Holds the views of activity_user_agreement: a ScrollView root and the TextView
 * textViewUserAgreement, both final. Either inflate overload builds the tree and calls bind. bind
 * finds that one child by ID, casts the root and calls the private constructor, or throws if the
 * child is absent.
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

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textViewUserAgreement;

  private ActivityUserAgreementBinding(@NonNull ScrollView rootView,
      @NonNull TextView textViewUserAgreement) {
    this.rootView = rootView;
    this.textViewUserAgreement = textViewUserAgreement;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is added to it below only when
    // attachToParent is true, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // A missing view breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.textViewUserAgreement;
      TextView textViewUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserAgreement == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException for any other root type.
      return new ActivityUserAgreementBinding((ScrollView) rootView, textViewUserAgreement);
    }
    // id can only be R.id.textViewUserAgreement at this point, since the block holds a single
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
