/*
 * Binds activity_main into final typed fields: a RelativeLayout holding a TabLayout, a MyViewPage,
 * two further RelativeLayouts and two text views. inflate produces the tree and forwards it to
 * bind. bind casts the root and resolves the six children in a fixed order, then passes them with
 * the root to the private constructor, or throws naming the first missing ID.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by ID: bind takes it from the root, so it is the same object getRoot() returns.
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

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching happens here rather than inside inflate, and only when asked. A null parent with
    // attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    RelativeLayout main = (RelativeLayout) rootView;
    // The cast to RelativeLayout runs before any lookup. A root of another type therefore fails
    // with ClassCastException even when children are also missing.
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
      // MyViewPage is a project class; the lookup's generic result is cast to it at this
      // assignment.
      MyViewPage vpViewpage = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpage == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, main, relProgressBar, relTx, tlTabs,
          txAllMoney, txTx, vpViewpage);
    }
    // If tl_tabs is absent, for example, id is R.id.tl_tabs when the block breaks. That resource
    // name is reported, and tx_all_money onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
