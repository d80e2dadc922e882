/*
 * Gives typed access to the nineteen child views of the video_play_lay layout plus its
 * RelativeLayout root. Its ids, field types and lookup order match VideoPlayCheckLayBinding, so
 * only the inflated layout differs between the two. inflate creates the tree and passes the root
 * to bind, which fetches each child by id in a fixed order and builds the binding only when every
 * one is found. A missing child ends the lookups and makes bind throw, naming that child's id.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class VideoPlayLayBinding implements ViewBinding {
  /**
   * The root passed to bind, typed as RelativeLayout; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anthology;

  @NonNull
  public final FrameLayout framelayoutBanner;

  @NonNull
  public final ImageView imgGold;

  @NonNull
  public final LinearLayout linAll;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linDisplay;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relTx;

  @NonNull
  public final SeekBar seekPro;

  @NonNull
  public final TextView tagDisplay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txAllMoney;

  @NonNull
  public final TextView txIndex;

  @NonNull
  public final TextView txMaxAdd;

  @NonNull
  public final TextView txOpenBx;

  @NonNull
  public final TextView txPlayNum;

  @NonNull
  public final TextView txPlayNumAll;

  @NonNull
  public final TextView txTx;

  private VideoPlayLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView anthology,
      @NonNull FrameLayout framelayoutBanner, @NonNull ImageView imgGold,
      @NonNull LinearLayout linAll, @NonNull LinearLayout linBack, @NonNull LinearLayout linBtn,
      @NonNull LinearLayout linDisplay, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout relTx, @NonNull SeekBar seekPro, @NonNull TextView tagDisplay,
      @NonNull TextView title, @NonNull TextView txAllMoney, @NonNull TextView txIndex,
      @NonNull TextView txMaxAdd, @NonNull TextView txOpenBx, @NonNull TextView txPlayNum,
      @NonNull TextView txPlayNumAll, @NonNull TextView txTx) {
    this.rootView = rootView;
    this.anthology = anthology;
    this.framelayoutBanner = framelayoutBanner;
    this.imgGold = imgGold;
    this.linAll = linAll;
    this.linBack = linBack;
    this.linBtn = linBtn;
    this.linDisplay = linDisplay;
    this.recycleView = recycleView;
    this.relTx = relTx;
    this.seekPro = seekPro;
    this.tagDisplay = tagDisplay;
    this.title = title;
    this.txAllMoney = txAllMoney;
    this.txIndex = txIndex;
    this.txMaxAdd = txMaxAdd;
    this.txOpenBx = txOpenBx;
    this.txPlayNum = txPlayNum;
    this.txPlayNumAll = txPlayNumAll;
    this.txTx = txTx;
  }

  /**
   * Returns the RelativeLayout that bind received, whether from inflate or from the caller.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the returned root has no parent-derived layout params
   * until the caller places it.
   */
  @NonNull
  public static VideoPlayLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; false stops the inflater from attaching
    // it, so the explicit addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.video_play_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that has all the ids below under rootView and whose root is a RelativeLayout,
   * not only one built by inflate.
   */
  @NonNull
  public static VideoPlayLayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The alphabetical order of these lookups decides which id is reported when several are
      // missing.
      id = R.id.anthology;
      TextView anthology = ViewBindings.findChildViewById(rootView, id);
      if (anthology == null) {
        break missingId;
      }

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

      id = R.id.lin_back;
      LinearLayout linBack = ViewBindings.findChildViewById(rootView, id);
      if (linBack == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_display;
      LinearLayout linDisplay = ViewBindings.findChildViewById(rootView, id);
      if (linDisplay == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rel_tx;
      RelativeLayout relTx = ViewBindings.findChildViewById(rootView, id);
      if (relTx == null) {
        break missingId;
      }

      id = R.id.seek_pro;
      SeekBar seekPro = ViewBindings.findChildViewById(rootView, id);
      if (seekPro == null) {
        break missingId;
      }

      id = R.id.tag_display;
      TextView tagDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tagDisplay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tx_all_money;
      TextView txAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (txAllMoney == null) {
        break missingId;
      }

      id = R.id.tx_index;
      TextView txIndex = ViewBindings.findChildViewById(rootView, id);
      if (txIndex == null) {
        break missingId;
      }

      id = R.id.tx_max_add;
      TextView txMaxAdd = ViewBindings.findChildViewById(rootView, id);
      if (txMaxAdd == null) {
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

      // The root is cast only after all nineteen lookups succeed, so a root of the wrong type
      // throws ClassCastException rather than the missing-view exception.
      return new VideoPlayLayBinding((RelativeLayout) rootView, anthology, framelayoutBanner,
          imgGold, linAll, linBack, linBtn, linDisplay, recycleView, relTx, seekPro, tagDisplay,
          title, txAllMoney, txIndex, txMaxAdd, txOpenBx, txPlayNum, txPlayNumAll, txTx);
    }
    // For example, if recycle_view is missing, the lookups for rel_tx through tx_tx never run, and
    // the message names recycle_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
