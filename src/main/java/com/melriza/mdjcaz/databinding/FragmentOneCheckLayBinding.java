/*
 * Binds the fragment_one_check_lay layout: a ConstraintLayout root holding line_tab, the tl_tabs
 * TabLayout and the vp_viewpage ViewPager. inflate builds the tree and passes the root to bind.
 * bind resolves the three ids in that order and builds the instance only when all three exist.
 * FragmentOneLayBinding binds the same three ids and types for fragment_one_lay, so code written
 * against one binding's fields maps field for field onto the other.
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

public final class FragmentOneCheckLayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lineTab;

  @NonNull
  public final TabLayout tlTabs;

  @NonNull
  public final ViewPager vpViewpage;

  private FragmentOneCheckLayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lineTab, @NonNull TabLayout tlTabs, @NonNull ViewPager vpViewpage) {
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
  public static FragmentOneCheckLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneCheckLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is left to the addView below, so
    // inflate returns this layout's root.
    View root = inflater.inflate(R.layout.fragment_one_check_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneCheckLayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Checks stop at the first null. If line_tab is missing, tl_tabs and vp_viewpage are never
    // looked up and the message names line_tab.
    missingId: {
      id = R.id.line_tab;
      LinearLayout lineTab = ViewBindings.findChildViewById(rootView, id);
      if (lineTab == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.vp_viewpage;
      ViewPager vpViewpage = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpage == null) {
        break missingId;
      }

      return new FragmentOneCheckLayBinding((ConstraintLayout) rootView, lineTab, tlTabs,
          vpViewpage);
    }
    // The name comes from the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
