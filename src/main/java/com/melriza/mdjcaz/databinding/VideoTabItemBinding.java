/*
 * Gives typed access to the views of the video_tab_item layout. inflate builds the tree and hands
 * its root to bind, which looks up each required child by id and builds the binding only once all
 * are present. The RelativeLayout root is exposed both through getRoot and as the linRoot field.
 * If any child is missing, bind throws with the first missing id instead of returning.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class VideoTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linLock;

  /**
   * Not a child found by id but the root view itself cast to RelativeLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout linRoot;

  @NonNull
  public final LinearLayout linUnlock;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relLock;

  @NonNull
  public final RelativeLayout relVideo;

  @NonNull
  public final ImageView videoImage;

  /**
   * Private, so instances come only from bind, after each child has been checked for null.
   */
  private VideoTabItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linLock,
      @NonNull RelativeLayout linRoot, @NonNull LinearLayout linUnlock, @NonNull TextView name,
      @NonNull RelativeLayout relLock, @NonNull RelativeLayout relVideo,
      @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.linLock = linLock;
    this.linRoot = linRoot;
    this.linUnlock = linUnlock;
    this.name = name;
    this.relLock = relLock;
    this.relVideo = relVideo;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; false keeps the inflater from
    // attaching, and attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.video_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTabItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lin_lock;
      LinearLayout linLock = ViewBindings.findChildViewById(rootView, id);
      if (linLock == null) {
        break missingId;
      }

      // The cast runs after the lin_lock lookup. A root that is not a RelativeLayout throws
      // ClassCastException only when lin_lock was found; otherwise the missing-view exception
      // comes first.
      RelativeLayout linRoot = (RelativeLayout) rootView;

      id = R.id.lin_unlock;
      LinearLayout linUnlock = ViewBindings.findChildViewById(rootView, id);
      if (linUnlock == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rel_lock;
      RelativeLayout relLock = ViewBindings.findChildViewById(rootView, id);
      if (relLock == null) {
        break missingId;
      }

      id = R.id.rel_video;
      RelativeLayout relVideo = ViewBindings.findChildViewById(rootView, id);
      if (relVideo == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linRoot.
      return new VideoTabItemBinding((RelativeLayout) rootView, linLock, linRoot, linUnlock, name,
          relLock, relVideo, videoImage);
    }
    // For example, if lin_lock, lin_unlock and name are found but rel_lock is not, id holds
    // R.id.rel_lock, and its full resource name ends the message. The rel_video and video_image
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
