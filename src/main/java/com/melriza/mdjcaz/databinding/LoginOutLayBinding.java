/*
 * Binds the login_out_lay layout, a RelativeLayout root, to four typed children: a LinearLayout, a
 * nested RelativeLayout and two TextViews. inflate builds the tree and forwards it to bind, which
 * finds each id in order and throws on the first missing one. Its fields, ids, types and lookup
 * order match LoginZxBinding exactly; only the inflated layout differs.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class LoginOutLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linBut;

  /**
   * A RelativeLayout child with the id rel_root, distinct from the private root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView txLoginOutCancle;

  @NonNull
  public final TextView txLoginOutSure;

  private LoginOutLayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linBut,
      @NonNull RelativeLayout relRoot, @NonNull TextView txLoginOutCancle,
      @NonNull TextView txLoginOutSure) {
    this.rootView = rootView;
    this.linBut = linBut;
    this.relRoot = relRoot;
    this.txLoginOutCancle = txLoginOutCancle;
    this.txLoginOutSure = txLoginOutSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOutLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides LayoutParams while inflating; the root joins it through addView only
   * when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LoginOutLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_out_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked as lin_but, rel_root, tx_login_out_cancle, tx_login_out_sure. For example, if
   * rel_root is absent, id equals R.id.rel_root at the break, and the two TextViews are never
   * looked up.
   */
  @NonNull
  public static LoginOutLayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lin_but;
      LinearLayout linBut = ViewBindings.findChildViewById(rootView, id);
      if (linBut == null) {
        break missingId;
      }

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.tx_login_out_cancle;
      TextView txLoginOutCancle = ViewBindings.findChildViewById(rootView, id);
      if (txLoginOutCancle == null) {
        break missingId;
      }

      id = R.id.tx_login_out_sure;
      TextView txLoginOutSure = ViewBindings.findChildViewById(rootView, id);
      if (txLoginOutSure == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires a RelativeLayout root.
      return new LoginOutLayBinding((RelativeLayout) rootView, linBut, relRoot, txLoginOutCancle,
          txLoginOutSure);
    }
    // The numeric id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
