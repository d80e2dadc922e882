/*
 * Binds the his_item_lay layout to an image view, a LinearLayout and three text views, plus the
 * LinearLayout root. inflate builds the view tree and delegates to bind. bind resolves each child
 * by id in declaration order and constructs the binding only when all five are present. Otherwise
 * it throws a NullPointerException naming the first missing id. Fields are final, so a binding
 * never changes after construction.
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

public final class HisItemLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView txIndex;

  @NonNull
  public final TextView txPos;

  @NonNull
  public final TextView txTitle;

  /**
   * txIndex, txPos and txTitle share a type, so swapping them in the call from bind would compile;
   * keep both orders aligned.
   */
  private HisItemLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout linRoot, @NonNull TextView txIndex, @NonNull TextView txPos,
      @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.linRoot = linRoot;
    this.txIndex = txIndex;
    this.txPos = txPos;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters; if attachToParent is true, it must be non-null.
   */
  @NonNull
  public static HisItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.his_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisItemLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // A view found under an id but of another type fails its assignment with ClassCastException,
    // not with the missing-view error; with only tx_pos absent, id holds R.id.tx_pos when the
    // block exits.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lin_root;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.tx_index;
      TextView txIndex = ViewBindings.findChildViewById(rootView, id);
      if (txIndex == null) {
        break missingId;
      }

      id = R.id.tx_pos;
      TextView txPos = ViewBindings.findChildViewById(rootView, id);
      if (txPos == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      return new HisItemLayBinding((LinearLayout) rootView, imgIcon, linRoot, txIndex, txPos,
          txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
