/*
 * Binds the fragment_five_lay layout, rooted at a RelativeLayout, to eleven child views: a banner
 * FrameLayout, three ImageViews, a LinearLayout, five RelativeLayouts and one TextView. The two
 * inflate overloads differ only in whether a parent is supplied; both inflate detached, attach on
 * request and delegate to bind. bind checks the children one by one in field order and builds the
 * binding only when each one is present; otherwise it throws with the name of the first gap.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class FragmentFiveLayBinding implements ViewBinding {
  /**
   * The view given to bind, kept so getRoot can return it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fraBanner;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RelativeLayout relAboutUs;

  @NonNull
  public final RelativeLayout relAccount;

  @NonNull
  public final RelativeLayout relBanner;

  @NonNull
  public final RelativeLayout relMsg;

  @NonNull
  public final RelativeLayout relRequest;

  @NonNull
  public final TextView txName;

  /**
   * Private, so bind is the only way to create an instance, and bind has already checked each
   * argument for null.
   */
  private FragmentFiveLayBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fraBanner, @NonNull ImageView imgIcon, @NonNull ImageView imgPost,
      @NonNull ImageView imgSetting, @NonNull LinearLayout linTop,
      @NonNull RelativeLayout relAboutUs, @NonNull RelativeLayout relAccount,
      @NonNull RelativeLayout relBanner, @NonNull RelativeLayout relMsg,
      @NonNull RelativeLayout relRequest, @NonNull TextView txName) {
    this.rootView = rootView;
    this.fraBanner = fraBanner;
    this.imgIcon = imgIcon;
    this.imgPost = imgPost;
    this.imgSetting = imgSetting;
    this.linTop = linTop;
    this.relAboutUs = relAboutUs;
    this.relAccount = relAccount;
    this.relBanner = relBanner;
    this.relMsg = relMsg;
    this.relRequest = relRequest;
    this.txName = txName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiveLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiveLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_five_lay, parent, false);
    // A true flag with a null parent makes the addView call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiveLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order; with img_post and tx_name both absent, bind never reaches
      // tx_name and the exception names img_post.
      id = R.id.fra_banner;
      FrameLayout fraBanner = ViewBindings.findChildViewById(rootView, id);
      if (fraBanner == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.rel_about_us;
      RelativeLayout relAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (relAboutUs == null) {
        break missingId;
      }

      id = R.id.rel_account;
      RelativeLayout relAccount = ViewBindings.findChildViewById(rootView, id);
      if (relAccount == null) {
        break missingId;
      }

      id = R.id.rel_banner;
      RelativeLayout relBanner = ViewBindings.findChildViewById(rootView, id);
      if (relBanner == null) {
        break missingId;
      }

      id = R.id.rel_msg;
      RelativeLayout relMsg = ViewBindings.findChildViewById(rootView, id);
      if (relMsg == null) {
        break missingId;
      }

      id = R.id.rel_request;
      RelativeLayout relRequest = ViewBindings.findChildViewById(rootView, id);
      if (relRequest == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException here.
      return new FragmentFiveLayBinding((RelativeLayout) rootView, fraBanner, imgIcon, imgPost,
          imgSetting, linTop, relAboutUs, relAccount, relBanner, relMsg, relRequest, txName);
    }
    // Converts the last id tried into its resource name so the message identifies the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
