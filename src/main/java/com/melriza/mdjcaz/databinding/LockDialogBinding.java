/*
 * Binds the lock_dialog layout, whose root is a RelativeLayout, to seven typed child fields.
 * inflate creates the tree and forwards it to bind, which resolves each id in order and throws on
 * the first one not found. The private constructor only stores views that bind has already
 * checked. The binding keeps no other state, and getRoot hands back the root for display.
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

public final class LockDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancle;

  @NonNull
  public final LinearLayout linOk;

  /**
   * A child view with the id rel_root, separate from the private rootView that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView tvLockMoney;

  @NonNull
  public final TextView tvLockNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so no field can hold null.
   */
  private LockDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancle,
      @NonNull LinearLayout linOk, @NonNull RelativeLayout relRoot, @NonNull TextView tvLockMoney,
      @NonNull TextView tvLockNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCancle = imgCancle;
    this.linOk = linOk;
    this.relRoot = relRoot;
    this.tvLockMoney = tvLockMoney;
    this.tvLockNum = tvLockNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only gives the root its LayoutParams; attachment happens through addView afterwards
   * and only when asked, so passing true with a null parent fails there.
   */
  @NonNull
  public static LockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are tried in the order img_cancle, lin_ok, rel_root, tv_lock_money, tv_lock_num, tv_time,
   * tv_title. For example, if the first two are found but rel_root is not, id equals R.id.rel_root
   * when the block breaks, and the remaining four are never looked up.
   */
  @NonNull
  public static LockDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_cancle;
      ImageView imgCancle = ViewBindings.findChildViewById(rootView, id);
      if (imgCancle == null) {
        break missingId;
      }

      id = R.id.lin_ok;
      LinearLayout linOk = ViewBindings.findChildViewById(rootView, id);
      if (linOk == null) {
        break missingId;
      }

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.tv_lock_money;
      TextView tvLockMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLockMoney == null) {
        break missingId;
      }

      id = R.id.tv_lock_num;
      TextView tvLockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLockNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the cast requires the inflated root to be a
      // RelativeLayout.
      return new LockDialogBinding((RelativeLayout) rootView, imgCancle, linOk, relRoot,
          tvLockMoney, tvLockNum, tvTime, tvTitle);
    }
    // The numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
