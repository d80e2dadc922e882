/*
 * Binds the head_lay layout. inflate turns the layout into views and calls bind, which finds three
 * required children by id. bind then builds an immutable binding around them and the LinearLayout
 * root. A failed lookup ends bind with a NullPointerException naming that id, so no partial
 * binding is ever returned.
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

public final class HeadLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linHeadRoot;

  @NonNull
  public final LinearLayout linScrolly;

  @NonNull
  public final TextView txAll;

  private HeadLayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linHeadRoot,
      @NonNull LinearLayout linScrolly, @NonNull TextView txAll) {
    this.rootView = rootView;
    this.linHeadRoot = linHeadRoot;
    this.linScrolly = linScrolly;
    this.txAll = txAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; if attachToParent is true, parent must be
   * non-null and receives the view once.
   */
  @NonNull
  public static HeadLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Lookup order is lin_head_root, lin_scrolly, tx_all; if the first two are both absent, the
    // message names lin_head_root.
    missingId: {
      id = R.id.lin_head_root;
      LinearLayout linHeadRoot = ViewBindings.findChildViewById(rootView, id);
      if (linHeadRoot == null) {
        break missingId;
      }

      id = R.id.lin_scrolly;
      LinearLayout linScrolly = ViewBindings.findChildViewById(rootView, id);
      if (linScrolly == null) {
        break missingId;
      }

      id = R.id.tx_all;
      TextView txAll = ViewBindings.findChildViewById(rootView, id);
      if (txAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children were found.
      return new HeadLayBinding((LinearLayout) rootView, linHeadRoot, linScrolly, txAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
