/*
 * Binds the item_view_pager layout, whose ConstraintLayout root holds sixteen required views. They
 * are nine TextViews, two ImageViews, three LinearLayouts, a RelativeLayout and one My_JZvdStd.
 * inflate builds the tree and passes it to bind, which resolves every child by id in a fixed order
 * and only then constructs the binding. The first missing id aborts with a NullPointerException
 * naming it. The fields are final and set once, so a binding refers to one inflated tree for its
 * whole life.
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

/**
 * Constructed only by bind, through the private constructor.
 */
public final class ItemViewPagerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it.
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
   * Found under jz_video; the generic lookup casts to My_JZvdStd, so a view of another class under
   * that id throws ClassCastException.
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
   * Nine parameters are TextView, so bind's argument order must match this list exactly; swapping
   * tagDisplay2 with tagDisplay3 would compile and bind the wrong views.
   */
  private ItemViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView csjDesc,
      @NonNull TextView csjTitle, @NonNull ImageView favoriteIcon, @NonNull TextView favoriteNum,
      @NonNull My_JZvdStd jzVideo, @NonNull ImageView likeIcon, @NonNull TextView likeNum,
      @NonNull LinearLayout linDisplay, @NonNull LinearLayout linFavorite,
      @NonNull LinearLayout linLike, @NonNull RelativeLayout relView, @NonNull TextView tagDisplay,
      @NonNull TextView tagDisplay2, @NonNull TextView tagDisplay3, @NonNull TextView tagDisplay4,
      @NonNull TextView videoAll) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_* attributes are not turned into LayoutParams, which
   * matters when the page is later placed in a container.
   */
  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for LayoutParams only; attaching is left to the step below, so it happens at
    // most once.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Checks run in field declaration order; with like_num and tag_display_4 both missing, the
    // block leaves at like_num and only that id is reported.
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

      // Reached only when all sixteen lookups succeeded; the root cast to ConstraintLayout still
      // throws ClassCastException for any other root type.
      return new ItemViewPagerBinding((ConstraintLayout) rootView, csjDesc, csjTitle, favoriteIcon,
          favoriteNum, jzVideo, likeIcon, likeNum, linDisplay, linFavorite, linLike, relView,
          tagDisplay, tagDisplay2, tagDisplay3, tagDisplay4, videoAll);
    }
    // Names the failing id, e.g. "com.melriza.mdjcaz:id/video_all" when video_all alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not as a lookup-specific exception, so code that handles a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
