/*
 * Binds the fragment_two_check_lay layout, a LinearLayout root with thirteen descendants. inflate
 * builds the tree and passes the root to bind, which resolves the ids in field order. bind stops
 * at the first missing id and throws with its resource name; otherwise it hands all thirteen
 * views, with the root, to the private constructor. Nine of the ids match those bound by
 * FragmentHistoryBinding. Here, though, the root is a LinearLayout instead of a RelativeLayout,
 * and mainList is a HeaderRecyclerView instead of a RecyclerView. Four more views are added:
 * hsv_hos, lin_meua, rectangle_2 and rel_search.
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
 * Holds only view references set once in the constructor, so a binding belongs to one inflated
 * tree; a new tree needs a new bind call.
 */
public final class FragmentTwoCheckLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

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
   * Private so that bind, which has already rejected every null, is the only way to build an
   * instance. The argument order follows the field order used in bind.
   */
  private FragmentTwoCheckLayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull SwipeDrawer content,
      @NonNull HorizontalScrollView hsvHos, @NonNull LinearLayout linMeua,
      @NonNull LinearLayout linNull, @NonNull HeaderRecyclerView mainList,
      @NonNull ImageView reBottomIcon, @NonNull TextView reBottomText, @NonNull ImageView reTopIcon,
      @NonNull TextView reTopText, @NonNull ImageView rectangle2, @NonNull RelativeLayout relSearch,
      @NonNull LinearLayout topLayout) {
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
   * Narrows getRoot from View to LinearLayout, so callers can use LinearLayout methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoCheckLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoCheckLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root instead of the parent.
    // Attaching, when asked for, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_two_check_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoCheckLayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Example: hsv_hos and rel_search are both absent. bottomLayout and content are found, the
    // break at hsv_hos fires, and the message names hsv_hos; rel_search is never reached.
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
      // The cast to HeaderRecyclerView happens at this assignment. Any view under the id mainList
      // that is not a HeaderRecyclerView fails with ClassCastException, not with the missing-view
      // message.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // thirteen children were found.
      return new FragmentTwoCheckLayBinding((LinearLayout) rootView, bottomLayout, content, hsvHos,
          linMeua, linNull, mainList, reBottomIcon, reBottomText, reTopIcon, reTopText, rectangle2,
          relSearch, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
