/*
 * Binds the fragment_collect layout, rooted at a RelativeLayout, to nine child views: layouts,
 * icons and texts, a RecyclerView, and a SwipeDrawer from the app's own swipeDrawer_view package.
 * inflate builds the tree detached, optionally attaches it, and always ends in bind. bind resolves
 * each child in a fixed order and constructs the binding only when all nine are found; otherwise
 * it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.swipeDrawer_view.SwipeDrawer;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as the app's SwipeDrawer; findChildViewById returns a generic type, so a view with this
   * id of another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final SwipeDrawer content;

  @NonNull
  public final LinearLayout linNull;

  /**
   * This binding only holds the reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final ImageView reBottomIcon;

  @NonNull
  public final TextView reBottomText;

  @NonNull
  public final ImageView reTopIcon;

  @NonNull
  public final TextView reTopText;

  @NonNull
  public final LinearLayout topLayout;

  private FragmentCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull SwipeDrawer content,
      @NonNull LinearLayout linNull, @NonNull RecyclerView mainList,
      @NonNull ImageView reBottomIcon, @NonNull TextView reBottomText,
      @NonNull ImageView reTopIcon, @NonNull TextView reTopText,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.content = content;
    this.linNull = linNull;
    this.mainList = mainList;
    this.reBottomIcon = reBottomIcon;
    this.reBottomText = reBottomText;
    this.reTopIcon = reTopIcon;
    this.reTopText = reTopText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent exists; the parent's only role here is to
    // generate layout params for the root.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; the first null one ends the block with id still set to it, so
      // a single exception reports one missing view even if several are absent.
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

      id = R.id.lin_null;
      LinearLayout linNull = ViewBindings.findChildViewById(rootView, id);
      if (linNull == null) {
        break missingId;
      }

      id = R.id.mainList;
      RecyclerView mainList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentCollectBinding((RelativeLayout) rootView, bottomLayout, content, linNull,
          mainList, reBottomIcon, reBottomText, reTopIcon, reTopText, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName resolves the id into a readable package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
