/*
 * Binds the setting_lay layout: a LinearLayout root with two ImageViews, a LinearLayout, two
 * RelativeLayouts and a TextView, each found by ID. Both inflate overloads funnel into bind. bind
 * checks the six IDs in order and throws a NullPointerException naming the first absent one;
 * otherwise it builds the instance with every field set.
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

public final class SettingLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPost;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RelativeLayout relAboutUs;

  @NonNull
  public final RelativeLayout relAccount;

  @NonNull
  public final TextView txLoginout;

  /**
   * Private, so each instance comes from bind with all six views already found.
   */
  private SettingLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgPost, @NonNull LinearLayout linTop, @NonNull RelativeLayout relAboutUs,
      @NonNull RelativeLayout relAccount, @NonNull TextView txLoginout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgPost = imgPost;
    this.linTop = linTop;
    this.relAboutUs = relAboutUs;
    this.relAccount = relAccount;
    this.txLoginout = txLoginout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root for bind; the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.setting_lay, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A null result breaks out with id still set to that lookup's ID. For example, with
    // rel_about_us missing, img_back, img_post and lin_top pass, and id is R.id.rel_about_us at
    // the break.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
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

      id = R.id.tx_loginout;
      TextView txLoginout = ViewBindings.findChildViewById(rootView, id);
      if (txLoginout == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new SettingLayBinding((LinearLayout) rootView, imgBack, imgPost, linTop, relAboutUs,
          relAccount, txLoginout);
    }
    // The numeric ID is turned into its resource name so the exception says which view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
