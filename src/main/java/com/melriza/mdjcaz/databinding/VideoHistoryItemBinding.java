/*
 * Binds the video_history_item tree: a LinearLayout root, also held as linRoot, and five children
 * found by id (lin_restart, name, tx_all, tx_tag and video_image). Both inflate overloads funnel
 * into bind. bind checks the ids in that order and constructs the binding only when each one is
 * found; otherwise it throws with the name of the first missing one.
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

public final class VideoHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRestart;

  /**
   * Refers to the same view as getRoot; bind sets it by casting the root.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txAll;

  @NonNull
  public final TextView txTag;

  @NonNull
  public final ImageView videoImage;

  private VideoHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRestart, @NonNull LinearLayout linRoot, @NonNull TextView name,
      @NonNull TextView txAll, @NonNull TextView txTag, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.linRestart = linRestart;
    this.linRoot = linRoot;
    this.name = name;
    this.txAll = txAll;
    this.txTag = txTag;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.lin_restart;
      LinearLayout linRestart = ViewBindings.findChildViewById(rootView, id);
      if (linRestart == null) {
        break missingId;
      }

      // The cast sits between the lin_restart check and the remaining ones, so a root of another
      // type fails with a ClassCastException only after lin_restart has been found.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tx_all;
      TextView txAll = ViewBindings.findChildViewById(rootView, id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.tx_tag;
      TextView txTag = ViewBindings.findChildViewById(rootView, id);
      if (txTag == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new VideoHistoryItemBinding((LinearLayout) rootView, linRestart, linRoot, name, txAll,
          txTag, videoImage);
    }
    // A tree holding lin_restart and name but neither tx_all nor video_image reports tx_all, the
    // first failed check, since video_image is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
