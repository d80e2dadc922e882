/*
 * Binds the views of the videoplay_item_check layout, which has the same fifteen child ids and
 * types as videoplay_item, to typed final fields. Both inflate overloads inflate that layout and
 * delegate to bind. bind resolves every child in a fixed order and either builds the binding with
 * the root cast to ConstraintLayout or throws at the first id it cannot find. The fields are final
 * and set once in the private constructor, so a binding stays tied to the tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.custom.My_JZvdStd;

public final class VideoplayItemCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView csjDesc;

  @NonNull
  public final TextView csjTitle;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView favoriteNum;

  /**
   * Typed as My_JZvdStd, so the view found under jz_video must be that class or a subclass;
   * anything else fails the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final My_JZvdStd jzVideo;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final LinearLayout linDisplay;

  @NonNull
  public final LinearLayout linFavorite;

  @NonNull
  public final LinearLayout linLike;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final TextView tagDisplay;

  @NonNull
  public final TextView tagDisplay2;

  @NonNull
  public final TextView tagDisplay3;

  @NonNull
  public final TextView tagDisplay4;

  private VideoplayItemCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView csjDesc,
      @NonNull TextView csjTitle, @NonNull ImageView favoriteIcon, @NonNull TextView favoriteNum,
      @NonNull My_JZvdStd jzVideo, @NonNull ImageView likeIcon, @NonNull TextView likeNum,
      @NonNull LinearLayout linDisplay, @NonNull LinearLayout linFavorite,
      @NonNull LinearLayout linLike, @NonNull RelativeLayout relView, @NonNull TextView tagDisplay,
      @NonNull TextView tagDisplay2, @NonNull TextView tagDisplay3, @NonNull TextView tagDisplay4) {
    this.rootView = rootView;
    this.csjDesc = csjDesc;
    this.csjTitle = csjTitle;
    this.favoriteIcon = favoriteIcon;
    this.favoriteNum = favoriteNum;
    this.jzVideo = jzVideo;
    this.likeIcon = likeIcon;
    this.likeNum = likeNum;
    this.linDisplay = linDisplay;
    this.linFavorite = linFavorite;
    this.linLike = linLike;
    this.relView = relView;
    this.tagDisplay = tagDisplay;
    this.tagDisplay2 = tagDisplay2;
    this.tagDisplay3 = tagDisplay3;
    this.tagDisplay4 = tagDisplay4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoplayItemCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root stays detached and its XML layout
    // parameters go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoplayItemCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater, so the returned View is always the layout root
    // and bind can cast it directly. Passing parent still lets the root pick up layout parameters
    // suited to that parent.
    View root = inflater.inflate(R.layout.videoplay_item_check, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoplayItemCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was not found. For
    // example, with all views present except tag_display_4, fourteen lookups succeed and the
    // exception reports tag_display_4.
    missingId: {
      id = R.id.csj_desc;
      TextView csjDesc = ViewBindings.findChildViewById(rootView, id);
      if (csjDesc == null) {
        break missingId;
      }

      id = R.id.csj_title;
      TextView csjTitle = ViewBindings.findChildViewById(rootView, id);
      if (csjTitle == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_num;
      TextView favoriteNum = ViewBindings.findChildViewById(rootView, id);
      if (favoriteNum == null) {
        break missingId;
      }

      id = R.id.jz_video;
      My_JZvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.like_icon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.lin_display;
      LinearLayout linDisplay = ViewBindings.findChildViewById(rootView, id);
      if (linDisplay == null) {
        break missingId;
      }

      id = R.id.lin_favorite;
      LinearLayout linFavorite = ViewBindings.findChildViewById(rootView, id);
      if (linFavorite == null) {
        break missingId;
      }

      id = R.id.lin_like;
      LinearLayout linLike = ViewBindings.findChildViewById(rootView, id);
      if (linLike == null) {
        break missingId;
      }

      id = R.id.rel_view;
      RelativeLayout relView = ViewBindings.findChildViewById(rootView, id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.tag_display;
      TextView tagDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tagDisplay == null) {
        break missingId;
      }

      id = R.id.tag_display_2;
      TextView tagDisplay2 = ViewBindings.findChildViewById(rootView, id);
      if (tagDisplay2 == null) {
        break missingId;
      }

      id = R.id.tag_display_3;
      TextView tagDisplay3 = ViewBindings.findChildViewById(rootView, id);
      if (tagDisplay3 == null) {
        break missingId;
      }

      id = R.id.tag_display_4;
      TextView tagDisplay4 = ViewBindings.findChildViewById(rootView, id);
      if (tagDisplay4 == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new VideoplayItemCheckBinding((ConstraintLayout) rootView, csjDesc, csjTitle,
          favoriteIcon, favoriteNum, jzVideo, likeIcon, likeNum, linDisplay, linFavorite, linLike,
          relView, tagDisplay, tagDisplay2, tagDisplay3, tagDisplay4);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
