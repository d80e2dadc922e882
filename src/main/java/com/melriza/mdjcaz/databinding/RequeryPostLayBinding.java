/*
 * Holds typed references to the root LinearLayout of the requery_post_lay layout and to nine views
 * inside it, so callers reach them as fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks up each child by ID, stops at the first one it cannot find and
 * throws a NullPointerException naming that ID. When all are found, bind builds the instance
 * through the private constructor, so every public field refers to a view that was actually found
 * and callers need no null checks.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class RequeryPostLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editDesc;

  @NonNull
  public final EditText editTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final RelativeLayout linTitle;

  @NonNull
  public final RelativeLayout linTxt;

  @NonNull
  public final TextView txNum1;

  @NonNull
  public final TextView txNum2;

  @NonNull
  public final TextView txPost;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private RequeryPostLayBinding(@NonNull LinearLayout rootView, @NonNull EditText editDesc,
      @NonNull EditText editTxt, @NonNull ImageView imgBack, @NonNull LinearLayout lin1,
      @NonNull RelativeLayout linTitle, @NonNull RelativeLayout linTxt, @NonNull TextView txNum1,
      @NonNull TextView txNum2, @NonNull TextView txPost) {
    this.rootView = rootView;
    this.editDesc = editDesc;
    this.editTxt = editTxt;
    this.imgBack = imgBack;
    this.lin1 = lin1;
    this.linTitle = linTitle;
    this.linTxt = linTxt;
    this.txNum1 = txNum1;
    this.txNum2 = txNum2;
    this.txPost = txPost;
  }

  /**
   * getRoot returns the root typed as LinearLayout rather than plain View, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequeryPostLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without layout
    // params from any container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequeryPostLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent still supplies layout params for the
    // root, and the add happens separately below, so bind receives this layout's own root rather
    // than the parent that a true value would return.
    View root = inflater.inflate(R.layout.requery_post_lay, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequeryPostLayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The label lets any failed lookup jump past the return to the error path, with id still
    // holding the ID that failed. Example: if edit_desc and edit_txt are present but img_back is
    // missing, id is R.id.img_back when the break runs, and the message names it.
    missingId: {
      id = R.id.edit_desc;
      EditText editDesc = ViewBindings.findChildViewById(rootView, id);
      if (editDesc == null) {
        break missingId;
      }

      id = R.id.edit_txt;
      EditText editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin_title;
      RelativeLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.lin_txt;
      RelativeLayout linTxt = ViewBindings.findChildViewById(rootView, id);
      if (linTxt == null) {
        break missingId;
      }

      id = R.id.tx_num_1;
      TextView txNum1 = ViewBindings.findChildViewById(rootView, id);
      if (txNum1 == null) {
        break missingId;
      }

      id = R.id.tx_num_2;
      TextView txNum2 = ViewBindings.findChildViewById(rootView, id);
      if (txNum2 == null) {
        break missingId;
      }

      id = R.id.tx_post;
      TextView txPost = ViewBindings.findChildViewById(rootView, id);
      if (txPost == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new RequeryPostLayBinding((LinearLayout) rootView, editDesc, editTxt, imgBack, lin1,
          linTitle, linTxt, txNum1, txNum2, txPost);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
