/*
 * Gives typed access to the views of the video_search_item layout. inflate builds the tree and
 * hands its root to bind, which looks up each required child by id and builds the binding only
 * when all are found. The root serves both as getRoot's result and as the linRoot field. A missing
 * child makes bind throw with that child's id.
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

public final class VideoSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * The same object as the root view, cast to LinearLayout, not a child found by id.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView txPlayNum;

  @NonNull
  public final TextView txTag;

  @NonNull
  public final TextView txTitle;

  private VideoSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout linRoot, @NonNull RelativeLayout relRoot, @NonNull TextView txPlayNum,
      @NonNull TextView txTag, @NonNull TextView txTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.linRoot = linRoot;
    this.relRoot = relRoot;
    this.txPlayNum = txPlayNum;
    this.txTag = txTag;
    this.txTitle = txTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the inflater from attaching, and the
    // root is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.video_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast runs after the img_icon lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException if img_icon is present, but the missing-view exception if
      // img_icon is absent.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.tx_play_num;
      TextView txPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (txPlayNum == null) {
        break missingId;
      }

      id = R.id.tx_tag;
      TextView txTag = ViewBindings.findChildViewById(rootView, id);
      if (txTag == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      // Both the first and third arguments are the same root view, once as rootView and once as
      // linRoot.
      return new VideoSearchItemBinding((LinearLayout) rootView, imgIcon, linRoot, relRoot,
          txPlayNum, txTag, txTitle);
    }
    // For example, if img_icon and rel_root are found but tx_play_num is not, id holds
    // R.id.tx_play_num, and its full resource name ends the message. Lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
