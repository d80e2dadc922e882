/*
 * Binds the fragment_three_lay layout, a RelativeLayout root with seven descendants. These are
 * three TextViews (image_get, image_num, tx_but_tx), the img_txt ImageView, the lin_task
 * LinearLayout and two RelativeLayouts, rel_num and rel_txt. inflate produces the tree and hands
 * the root to bind, which resolves the seven ids in field order. The private constructor runs only
 * after all seven are found. A missing or mistyped view stops binding with an exception, so no
 * instance holds a null field.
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

public final class FragmentThreeLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageGet;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final ImageView imgTxt;

  @NonNull
  public final LinearLayout linTask;

  @NonNull
  public final RelativeLayout relNum;

  @NonNull
  public final RelativeLayout relTxt;

  @NonNull
  public final TextView txButTx;

  private FragmentThreeLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView imageGet,
      @NonNull TextView imageNum, @NonNull ImageView imgTxt, @NonNull LinearLayout linTask,
      @NonNull RelativeLayout relNum, @NonNull RelativeLayout relTxt, @NonNull TextView txButTx) {
    this.rootView = rootView;
    this.imageGet = imageGet;
    this.imageNum = imageNum;
    this.imgTxt = imgTxt;
    this.linTask = linTask;
    this.relNum = relNum;
    this.relTxt = relTxt;
    this.txButTx = txButTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. When a parent is given, it
    // supplies LayoutParams and is attached to below.
    View root = inflater.inflate(R.layout.fragment_three_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeLayBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_get;
      // Each assignment casts the found view to its field type. If image_get is not a TextView in
      // the layout, this throws ClassCastException rather than the missing-view message.
      TextView imageGet = ViewBindings.findChildViewById(rootView, id);
      if (imageGet == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      // If img_txt is absent the search stops here. The message names img_txt, and lin_task,
      // rel_num, rel_txt and tx_but_tx are never looked up.
      id = R.id.img_txt;
      ImageView imgTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgTxt == null) {
        break missingId;
      }

      id = R.id.lin_task;
      LinearLayout linTask = ViewBindings.findChildViewById(rootView, id);
      if (linTask == null) {
        break missingId;
      }

      id = R.id.rel_num;
      RelativeLayout relNum = ViewBindings.findChildViewById(rootView, id);
      if (relNum == null) {
        break missingId;
      }

      id = R.id.rel_txt;
      RelativeLayout relTxt = ViewBindings.findChildViewById(rootView, id);
      if (relTxt == null) {
        break missingId;
      }

      id = R.id.tx_but_tx;
      TextView txButTx = ViewBindings.findChildViewById(rootView, id);
      if (txButTx == null) {
        break missingId;
      }

      return new FragmentThreeLayBinding((RelativeLayout) rootView, imageGet, imageNum, imgTxt,
          linTask, relNum, relTxt, txButTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
