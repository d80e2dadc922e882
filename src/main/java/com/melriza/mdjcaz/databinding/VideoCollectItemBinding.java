/*
 * Binds the video_collect_item tree: a LinearLayout root, also exposed as linRoot, with the name
 * and tx_tag TextViews and the video_image ImageView found beneath it. inflate creates the tree
 * and delegates to bind. bind builds the binding only when all three lookups succeed, and
 * otherwise throws naming the missing id.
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

public final class VideoCollectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txTag;

  @NonNull
  public final ImageView videoImage;

  private VideoCollectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRoot,
      @NonNull TextView name, @NonNull TextView txTag, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.name = name;
    this.txTag = txTag;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends the root its layout params without attaching it; the addView below attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCollectItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before any child is checked.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tx_tag;
      TextView txTag = ViewBindings.findChildViewById(rootView, id);
      if (txTag == null) {
        break missingId;
      }

      id = R.id.video_image;
      // If name and tx_tag are found but video_image is not, id holds video_image at the break and
      // the message names it.
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      return new VideoCollectItemBinding((LinearLayout) rootView, linRoot, name, txTag, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
