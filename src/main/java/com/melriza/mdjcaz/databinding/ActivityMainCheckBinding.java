/*
 * Binds activity_main_check into the same set of fields as ActivityMainBinding: a root
 * RelativeLayout also exposed as main, two inner RelativeLayouts, a TabLayout, two text views and
 * a MyViewPage. inflate builds the tree from this layout and calls bind. bind resolves the
 * children in order and calls the private constructor only when all six are present; otherwise it
 * throws naming the first missing ID.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.custom.MyViewPage;

public final class ActivityMainCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root cast in bind, not from a lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relProgressBar;

  @NonNull
  public final RelativeLayout relTx;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final TextView txAllMoney;

  @NonNull
  public final TextView txTx;

  @NonNull
  public final MyViewPage vpViewpage;

  private ActivityMainCheckBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull RelativeLayout relProgressBar, @NonNull RelativeLayout relTx,
      @NonNull TabLayout tlTabs, @NonNull TextView txAllMoney, @NonNull TextView txTx,
      @NonNull MyViewPage vpViewpage) {
    this.rootView = rootView;
    this.main = main;
    this.relProgressBar = relProgressBar;
    this.relTx = relTx;
    this.tlTabs = tlTabs;
    this.txAllMoney = txAllMoney;
    this.txTx = txTx;
    this.vpViewpage = vpViewpage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no layout params come from a container and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below via addView, never through this call, so a true flag with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_main_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCheckBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    RelativeLayout main = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.rel_progress_bar;
      RelativeLayout relProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (relProgressBar == null) {
        break missingId;
      }

      id = R.id.rel_tx;
      RelativeLayout relTx = ViewBindings.findChildViewById(rootView, id);
      if (relTx == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.tx_all_money;
      TextView txAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (txAllMoney == null) {
        break missingId;
      }

      id = R.id.tx_tx;
      TextView txTx = ViewBindings.findChildViewById(rootView, id);
      if (txTx == null) {
        break missingId;
      }

      id = R.id.vp_viewpage;
      MyViewPage vpViewpage = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpage == null) {
        break missingId;
      }

      // rootView is cast again here. It already passed the same cast at the top of bind, so this
      // one cannot fail.
      return new ActivityMainCheckBinding((RelativeLayout) rootView, main, relProgressBar, relTx,
          tlTabs, txAllMoney, txTx, vpViewpage);
    }
    // If rel_progress_bar is missing, id still holds R.id.rel_progress_bar and the remaining five
    // IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
