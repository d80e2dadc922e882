/*
 * Gives typed access to the account_lay views: a back image, a LinearLayout, a RelativeLayout and
 * two text views, all final and assigned once by the private constructor. A caller inflates
 * through either inflate overload or passes an existing tree to bind. bind resolves the five
 * children in order and only then builds the instance; otherwise it throws, naming the first ID it
 * could not find.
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

public final class AccountLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RelativeLayout relAccount;

  @NonNull
  public final TextView txLoginout;

  @NonNull
  public final TextView txName;

  private AccountLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout linTop, @NonNull RelativeLayout relAccount,
      @NonNull TextView txLoginout, @NonNull TextView txName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linTop = linTop;
    this.relAccount = relAccount;
    this.txLoginout = txLoginout;
    this.txName = txName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no layout params from a container and stays
    // detached, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLayBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_top;
      // findChildViewById is generic, so its result is cast to the type of the variable it is
      // assigned to. A view with this ID of another type fails with ClassCastException.
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.rel_account;
      RelativeLayout relAccount = ViewBindings.findChildViewById(rootView, id);
      if (relAccount == null) {
        break missingId;
      }

      id = R.id.tx_loginout;
      TextView txLoginout = ViewBindings.findChildViewById(rootView, id);
      if (txLoginout == null) {
        break missingId;
      }

      id = R.id.tx_name;
      TextView txName = ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children are found, so a missing child is
      // reported before a wrong root type.
      return new AccountLayBinding((LinearLayout) rootView, imgBack, linTop, relAccount,
          txLoginout, txName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
