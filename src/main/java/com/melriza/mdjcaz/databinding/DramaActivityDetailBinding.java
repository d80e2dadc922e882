/*
 * Binds the drama_activity_detail layout, rooted at a FrameLayout, to twelve typed views:
 * containers, an image, text fields and layouts. inflate creates the view tree detached, adds it
 * to the parent only on request and hands it to bind. bind resolves eleven children by id in field
 * order, stopping at the first absent one and throwing with its resource name. The twelfth field,
 * frameView, is not looked up; it is the root itself, so it and getRoot return the same object.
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

public final class DramaActivityDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Not a child view: bind assigns the root here, so anything done through this field acts on the
   * whole layout root.
   */
  @NonNull
  public final FrameLayout frameView;

  @NonNull
  public final FrameLayout framelayoutBanner;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final RelativeLayout relTx;

  @NonNull
  public final TextView txAllMoney;

  @NonNull
  public final TextView txOpenBx;

  @NonNull
  public final TextView txPlayNum;

  @NonNull
  public final TextView txPlayNumAll;

  @NonNull
  public final TextView txTx;

  private DramaActivityDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameView, @NonNull FrameLayout framelayoutBanner,
      @NonNull ImageView imgGold, @NonNull LinearLayout linAll, @NonNull RelativeLayout relTx,
      @NonNull TextView txAllMoney, @NonNull TextView txOpenBx, @NonNull TextView txPlayNum,
      @NonNull TextView txPlayNumAll, @NonNull TextView txTx) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.frameLayout2 = frameLayout2;
    this.frameView = frameView;
    this.framelayoutBanner = framelayoutBanner;
    this.imgGold = imgGold;
    this.linAll = linAll;
    this.relTx = relTx;
    this.txAllMoney = txAllMoney;
    this.txOpenBx = txOpenBx;
    this.txPlayNum = txPlayNum;
    this.txPlayNumAll = txPlayNumAll;
    this.txTx = txTx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result has no layout params from a parent and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes layout params, and
    // the addView below performs the attach.
    View root = inflater.inflate(R.layout.drama_activity_detail, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaActivityDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before searching, so the exception below reports exactly the view
      // that was not found.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      // Taken by casting rootView rather than by lookup, because findChildViewById searches only
      // below the view it starts from and could not return the root. This cast runs before the
      // remaining lookups, so a root that is not a FrameLayout throws ClassCastException here even
      // when later ids are also missing.
      FrameLayout frameView = (FrameLayout) rootView;

      id = R.id.framelayout_banner;
      FrameLayout framelayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutBanner == null) {
        break missingId;
      }

      id = R.id.img_gold;
      ImageView imgGold = ViewBindings.findChildViewById(rootView, id);
      if (imgGold == null) {
        break missingId;
      }

      id = R.id.lin_all;
      LinearLayout linAll = ViewBindings.findChildViewById(rootView, id);
      if (linAll == null) {
        break missingId;
      }

      id = R.id.rel_tx;
      RelativeLayout relTx = ViewBindings.findChildViewById(rootView, id);
      if (relTx == null) {
        break missingId;
      }

      id = R.id.tx_all_money;
      TextView txAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (txAllMoney == null) {
        break missingId;
      }

      id = R.id.tx_open_bx;
      TextView txOpenBx = ViewBindings.findChildViewById(rootView, id);
      if (txOpenBx == null) {
        break missingId;
      }

      id = R.id.tx_play_num;
      TextView txPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (txPlayNum == null) {
        break missingId;
      }

      id = R.id.tx_play_num_all;
      TextView txPlayNumAll = ViewBindings.findChildViewById(rootView, id);
      if (txPlayNumAll == null) {
        break missingId;
      }

      id = R.id.tx_tx;
      TextView txTx = ViewBindings.findChildViewById(rootView, id);
      if (txTx == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already stored as frameView.
      return new DramaActivityDetailBinding((FrameLayout) rootView, flContainer, frameLayout2,
          frameView, framelayoutBanner, imgGold, linAll, relTx, txAllMoney, txOpenBx, txPlayNum,
          txPlayNumAll, txTx);
    }
    // Reached only through a break; id then holds the first missing view, e.g. tx_open_bx when
    // both it and tx_tx are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
