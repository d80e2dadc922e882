/*
 * Binds the search_data_item layout: a LinearLayout root plus seventeen public view fields,
 * sixteen of them looked up by ID and one, linRoot, being the root itself. Most fields come in
 * pairs whose names differ by a 1 suffix, and each member of a pair has its own ID. inflate
 * inflates without attaching, attaches only on request, and passes the root to bind. bind checks
 * each child in order inside a labelled block, then either builds the instance through the private
 * constructor or throws a NullPointerException naming the first missing ID.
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

public final class SearchDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIcon1;

  /**
   * Refers to the same object as rootView and as getRoot's result.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout linTag;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linTitle1;

  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final RelativeLayout relRoot1;

  @NonNull
  public final TextView txDesc;

  @NonNull
  public final TextView txDesc1;

  @NonNull
  public final TextView txPlay;

  @NonNull
  public final TextView txPlayNum;

  @NonNull
  public final TextView txPlayNum1;

  @NonNull
  public final TextView txTag;

  @NonNull
  public final TextView txTag1;

  @NonNull
  public final TextView txTitle;

  @NonNull
  public final TextView txTitle1;

  /**
   * Private, so instances exist only after bind has found all sixteen looked-up views.
   */
  private SearchDataItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ImageView imgIcon1, @NonNull LinearLayout linRoot, @NonNull LinearLayout linTag,
      @NonNull LinearLayout linTitle, @NonNull LinearLayout linTitle1,
      @NonNull RelativeLayout relRoot, @NonNull RelativeLayout relRoot1, @NonNull TextView txDesc,
      @NonNull TextView txDesc1, @NonNull TextView txPlay, @NonNull TextView txPlayNum,
      @NonNull TextView txPlayNum1, @NonNull TextView txTag, @NonNull TextView txTag1,
      @NonNull TextView txTitle, @NonNull TextView txTitle1) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgIcon1 = imgIcon1;
    this.linRoot = linRoot;
    this.linTag = linTag;
    this.linTitle = linTitle;
    this.linTitle1 = linTitle1;
    this.relRoot = relRoot;
    this.relRoot1 = relRoot1;
    this.txDesc = txDesc;
    this.txDesc1 = txDesc1;
    this.txPlay = txPlay;
    this.txPlayNum = txPlayNum;
    this.txPlayNum1 = txPlayNum1;
    this.txTag = txTag;
    this.txTag1 = txTag1;
    this.txTitle = txTitle;
    this.txTitle1 = txTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, while attachToRoot false keeps the return value as
    // the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.search_data_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDataItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the view not
    // found. For example, with img_icon present and tx_tag absent, the message names tx_tag.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_icon_1;
      ImageView imgIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon1 == null) {
        break missingId;
      }

      // The child lookup does not match the root, so linRoot is taken by casting. A root that is
      // not a LinearLayout fails here with ClassCastException, but only after img_icon and
      // img_icon_1 are found, so a missing img_icon is reported first.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.lin_tag;
      LinearLayout linTag = ViewBindings.findChildViewById(rootView, id);
      if (linTag == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.lin_title_1;
      LinearLayout linTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (linTitle1 == null) {
        break missingId;
      }

      // The rel_root and rel_root_1 lookups need RelativeLayout views; a view of another class
      // under either ID fails with ClassCastException on assignment rather than reaching the null
      // check.
      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.rel_root_1;
      RelativeLayout relRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (relRoot1 == null) {
        break missingId;
      }

      id = R.id.tx_desc;
      TextView txDesc = ViewBindings.findChildViewById(rootView, id);
      if (txDesc == null) {
        break missingId;
      }

      id = R.id.tx_desc_1;
      TextView txDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (txDesc1 == null) {
        break missingId;
      }

      id = R.id.tx_play;
      TextView txPlay = ViewBindings.findChildViewById(rootView, id);
      if (txPlay == null) {
        break missingId;
      }

      id = R.id.tx_play_num;
      TextView txPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (txPlayNum == null) {
        break missingId;
      }

      id = R.id.tx_play_num_1;
      TextView txPlayNum1 = ViewBindings.findChildViewById(rootView, id);
      if (txPlayNum1 == null) {
        break missingId;
      }

      id = R.id.tx_tag;
      TextView txTag = ViewBindings.findChildViewById(rootView, id);
      if (txTag == null) {
        break missingId;
      }

      id = R.id.tx_tag_1;
      TextView txTag1 = ViewBindings.findChildViewById(rootView, id);
      if (txTag1 == null) {
        break missingId;
      }

      id = R.id.tx_title;
      TextView txTitle = ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = R.id.tx_title_1;
      TextView txTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txTitle1 == null) {
        break missingId;
      }

      // rootView is cast again here although linRoot already holds the same cast value, so both
      // constructor slots get the same object.
      return new SearchDataItemBinding((LinearLayout) rootView, imgIcon, imgIcon1, linRoot, linTag,
          linTitle, linTitle1, relRoot, relRoot1, txDesc, txDesc1, txPlay, txPlayNum, txPlayNum1,
          txTag, txTag1, txTitle, txTitle1);
    }
    // The resolved resource name makes the message identify which of the sixteen IDs is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
