/*
 * Binds the item_view_pager_check layout to sixteen typed fields so callers reach its child views
 * without their own findViewById calls. Either inflate overload builds the view tree and passes
 * its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up every
 * child by id in a fixed order and hands them all to the private constructor. A finished binding
 * holds only final view references, and getRoot returns the ConstraintLayout that contains every
 * one of them.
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

public final class ItemViewPagerCheckBinding implements ViewBinding {
  /**
   * Held privately; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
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
   * The lookup in bind assigns the result to this type, so a view of another class under the id
   * jz_video fails there with ClassCastException rather than returning null.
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

  @NonNull
  public final TextView videoAll;

  /**
   * Private, so bind is the only way to build a binding, and bind has already checked every
   * argument for null.
   */
  private ItemViewPagerCheckBinding(@NonNull ConstraintLayout rootView, @NonNull TextView csjDesc,
      @NonNull TextView csjTitle, @NonNull ImageView favoriteIcon, @NonNull TextView favoriteNum,
      @NonNull My_JZvdStd jzVideo, @NonNull ImageView likeIcon, @NonNull TextView likeNum,
      @NonNull LinearLayout linDisplay, @NonNull LinearLayout linFavorite,
      @NonNull LinearLayout linLike, @NonNull RelativeLayout relView,
      @NonNull TextView tagDisplay, @NonNull TextView tagDisplay2, @NonNull TextView tagDisplay3,
      @NonNull TextView tagDisplay4, @NonNull TextView videoAll) {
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
    this.videoAll = videoAll;
  }

  /**
   * Returns the same root instance on every call; all child fields live inside it, so this is the
   * view to attach or show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static ItemViewPagerCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false only so the root gets LayoutParams from it;
   * addView then attaches the root only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ItemViewPagerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_pager_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child is missing, the error is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in the constructor's argument order, and id always holds the id being tried. For
   * example, if csj_desc is found but csj_title is not, the block exits with id equal to
   * R.id.csj_title, and no later view is looked up.
   */
  @NonNull
  public static ItemViewPagerCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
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

      id = R.id.video_all;
      TextView videoAll = ViewBindings.findChildViewById(rootView, id);
      if (videoAll == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemViewPagerCheckBinding((ConstraintLayout) rootView, csjDesc, csjTitle,
          favoriteIcon, favoriteNum, jzVideo, likeIcon, likeNum, linDisplay, linFavorite, linLike,
          relView, tagDisplay, tagDisplay2, tagDisplay3, tagDisplay4, videoAll);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
