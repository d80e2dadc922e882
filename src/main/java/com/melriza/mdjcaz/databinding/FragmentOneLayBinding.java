/*
 * Binds the fragment_one_lay layout to a ConstraintLayout root plus three descendants: line_tab as
 * a LinearLayout, tl_tabs as a TabLayout and vp_viewpage as a ViewPager. Callers inflate the
 * layout, or bind an existing view, and then read the public fields. bind sets those fields only
 * after every lookup succeeds. The ids, types and field names match FragmentOneCheckLayBinding;
 * only the layout resource differs.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melriza.mdjcaz.R;

public final class FragmentOneLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineTab;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager vpViewpage;

  private FragmentOneLayBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lineTab,
      @NonNull TabLayout tlTabs, @NonNull ViewPager vpViewpage) {
    this.rootView = rootView;
    this.lineTab = lineTab;
    this.tlTabs = tlTabs;
    this.vpViewpage = vpViewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root, not the parent, which bind needs
    // for its lookups and cast.
    View root = inflater.inflate(R.layout.fragment_one_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneLayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line_tab;
      LinearLayout lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      // A view with id tl_tabs that is not a TabLayout fails at this assignment with
      // ClassCastException, not with the missing-view message.
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vp_viewpage;
      ViewPager vpViewpage = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOneLayBinding((ConstraintLayout) rootView, lineTab, tlTabs, vpViewpage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
