/*
 * Binds the test layout, whose root is a ConstraintLayout, exposing that root as csj alongside
 * eight child views found by id. inflate builds the tree and defers to bind. bind looks the
 * children up in a fixed order and throws on the first one that is absent. Otherwise it builds the
 * binding with the root passed twice, as rootView and as csj.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anthology;

  /**
   * Same object as the root returned by getRoot; bind fills it with a cast of the root, not with a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout csj;

  @NonNull
  public final TextView csjDesc;

  @NonNull
  public final TextView csjTitle;

  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linDisplay;

  @NonNull
  public final TextView tagDisplay;

  /**
   * Filled from the tag_display_2 id.
   */
  @NonNull
  public final TextView tagDisplay2;

  @NonNull
  public final TextView txMaxAdd;

  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView anthology,
      @NonNull ConstraintLayout csj, @NonNull TextView csjDesc, @NonNull TextView csjTitle,
      @NonNull LinearLayout linBtn, @NonNull LinearLayout linDisplay, @NonNull TextView tagDisplay,
      @NonNull TextView tagDisplay2, @NonNull TextView txMaxAdd) {
    this.rootView = rootView;
    this.anthology = anthology;
    this.csj = csj;
    this.csjDesc = csjDesc;
    this.csjTitle = csjTitle;
    this.linBtn = linBtn;
    this.linDisplay = linDisplay;
    this.tagDisplay = tagDisplay;
    this.tagDisplay2 = tagDisplay2;
    this.txMaxAdd = txMaxAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens in the addView below, and
    // only when a non-null parent is given with attachToParent true.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.anthology;
      TextView anthology = ViewBindings.findChildViewById(rootView, id);
      if (anthology == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, so csj needs no null check. If the
      // root is not a ConstraintLayout, bind fails here with a ClassCastException after only
      // anthology has been checked.
      ConstraintLayout csj = (ConstraintLayout) rootView;

      id = R.id.csj_desc;
      TextView csjDesc = ViewBindings.findChildViewById(rootView, id);
      if (csjDesc == null) {
        break missingId;
      }

      id = R.id.csj_title;
      TextView csjTitle = ViewBindings.findChildViewById(rootView, id);
      if (csjTitle == null) {
        break missingId;
      }

      // A tree missing both lin_btn and tx_max_add reports lin_btn, since the block exits at the
      // first failed check and id keeps that value.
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

      id = R.id.tag_display;
      TextView tagDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tagDisplay == null) {
        break missingId;
      }

      id = R.id.tag_display_2;
      TextView tagDisplay2 = ViewBindings.findChildViewById(rootView, id);
      if (tagDisplay2 == null) {
        break missingId;
      }

      id = R.id.tx_max_add;
      TextView txMaxAdd = ViewBindings.findChildViewById(rootView, id);
      if (txMaxAdd == null) {
        break missingId;
      }

      return new TestBinding((ConstraintLayout) rootView, anthology, csj, csjDesc, csjTitle, linBtn,
          linDisplay, tagDisplay, tagDisplay2, txMaxAdd);
    }
    // Converts the held id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
