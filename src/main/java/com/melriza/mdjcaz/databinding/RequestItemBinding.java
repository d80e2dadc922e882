/*
 * Binds the request_item layout. Its LinearLayout root is exposed both through getRoot and as
 * linRoot, and two TextViews are found by ID. inflate always routes to bind, which checks resp and
 * then tx_title and throws a NullPointerException naming the first ID not found.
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

public final class RequestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView resp;

  @NonNull
  public final TextView txTitle;

  private RequestItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRoot,
      @NonNull TextView resp, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.resp = resp;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root, not the parent.
    View root = inflater.inflate(R.layout.request_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The child lookup searches only below the root, so linRoot is the root itself, cast, and
      // needs no null check; it and getRoot return the same object.
      LinearLayout linRoot = (LinearLayout) rootView;

      // If both text views are absent, the exception names resp because it is checked first.
      id = R.id.resp;
      TextView resp = ViewBindings.findChildViewById(rootView, id);
      if (resp == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new RequestItemBinding((LinearLayout) rootView, linRoot, resp, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
