/*
 * Binds the fragment_two_lay layout to typed fields. inflate reads the layout through a
 * LayoutInflater and hands the root to bind. bind finds each of thirteen required child views by
 * id and passes them, with the root, to the private constructor. A binding is built only when
 * every lookup succeeds; otherwise bind throws before any object exists, so callers never get a
 * partly filled instance. All fields are final and set once, so each binding is a fixed set of
 * references into one view tree.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.headerviewadapter.view.HeaderRecyclerView;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.swipeDrawer_view.SwipeDrawer;

/**
 * Instances come only from bind, since the constructor is private; each holds views of one
 * inflated tree and no other state.
 */
public final class FragmentTwoLayBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Found under the content id; the lookup is generic, so a view with that id but of another class
   * fails the assignment with ClassCastException rather than counting as missing.
   */
  @NonNull
  public final SwipeDrawer content;

  @NonNull
  public final HorizontalScrollView hsvHos;

  @NonNull
  public final LinearLayout linMeua;

  @NonNull
  public final LinearLayout linNull;

  @NonNull
  public final HeaderRecyclerView mainList;

  @NonNull
  public final ImageView reBottomIcon;

  @NonNull
  public final TextView reBottomText;

  @NonNull
  public final ImageView reTopIcon;

  @NonNull
  public final TextView reTopText;

  @NonNull
  public final ImageView rectangle2;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Stores references exactly as bind passes them; several parameters share a type (reTopIcon and
   * reBottomIcon, say), so a swapped argument in bind would still compile and bind the wrong view.
   */
  private FragmentTwoLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull SwipeDrawer content,
      @NonNull HorizontalScrollView hsvHos, @NonNull LinearLayout linMeua,
      @NonNull LinearLayout linNull, @NonNull HeaderRecyclerView mainList,
      @NonNull ImageView reBottomIcon, @NonNull TextView reBottomText,
      @NonNull ImageView reTopIcon, @NonNull TextView reTopText, @NonNull ImageView rectangle2,
      @NonNull RelativeLayout relSearch, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.content = content;
    this.hsvHos = hsvHos;
    this.linMeua = linMeua;
    this.linNull = linNull;
    this.mainList = mainList;
    this.reBottomIcon = reBottomIcon;
    this.reBottomText = reBottomText;
    this.reTopIcon = reTopIcon;
    this.reTopText = reTopText;
    this.rectangle2 = rectangle2;
    this.relSearch = relSearch;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root as a LinearLayout, narrowed from the View that ViewBinding declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have no parent to build LayoutParams against;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentTwoLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting LayoutParams; false stops the
    // inflater from attaching, so the step below attaches at most once.
    View root = inflater.inflate(R.layout.fragment_two_lay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of a fragment_two_lay tree. Lookups run in a fixed order,
   * so when several views are missing only the first is reported; with both hsv_hos and rel_search
   * absent the message names hsv_hos.
   */
  @NonNull
  public static FragmentTwoLayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.content;
      SwipeDrawer content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hsv_hos;
      HorizontalScrollView hsvHos = ViewBindings.findChildViewById(rootView, id);
      if (hsvHos == null) {
        break missingId;
      }

      id = R.id.lin_meua;
      LinearLayout linMeua = ViewBindings.findChildViewById(rootView, id);
      if (linMeua == null) {
        break missingId;
      }

      id = R.id.lin_null;
      LinearLayout linNull = ViewBindings.findChildViewById(rootView, id);
      if (linNull == null) {
        break missingId;
      }

      id = R.id.mainList;
      HeaderRecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.reBottomIcon;
      ImageView reBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (reBottomIcon == null) {
        break missingId;
      }

      id = R.id.reBottomText;
      TextView reBottomText = ViewBindings.findChildViewById(rootView, id);
      if (reBottomText == null) {
        break missingId;
      }

      id = R.id.reTopIcon;
      ImageView reTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (reTopIcon == null) {
        break missingId;
      }

      id = R.id.reTopText;
      TextView reTopText = ViewBindings.findChildViewById(rootView, id);
      if (reTopText == null) {
        break missingId;
      }

      id = R.id.rectangle_2;
      ImageView rectangle2 = ViewBindings.findChildViewById(rootView, id);
      if (rectangle2 == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentTwoLayBinding((LinearLayout) rootView, bottomLayout, content, hsvHos,
          linMeua, linNull, mainList, reBottomIcon, reBottomText, reTopIcon, reTopText, rectangle2,
          relSearch, topLayout);
    }
    // id still holds the failed lookup, so the message names that resource, e.g.
    // "com.melriza.mdjcaz:id/content" when only content is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, with the fixed prefix joined to the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
