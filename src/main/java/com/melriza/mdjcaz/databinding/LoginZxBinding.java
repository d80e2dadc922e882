/*
 * Binds the login_zx layout, a RelativeLayout root, to a LinearLayout, a nested RelativeLayout and
 * two TextViews. It mirrors LoginOutLayBinding field for field and id for id, differing only in
 * the layout resource it inflates. inflate builds the tree and forwards it to bind, which throws
 * on the first id it cannot find.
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

public final class LoginZxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linBut;

  /**
   * A nested RelativeLayout with the id rel_root, separate from the private root that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView txLoginOutCancle;

  @NonNull
  public final TextView txLoginOutSure;

  private LoginZxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linBut,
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
  public static LoginZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams while inflating; addView attaches the root only when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LoginZxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is lin_but, rel_root, tx_login_out_cancle, tx_login_out_sure. For example, if
   * only tx_login_out_sure is missing, three lookups succeed and the error names that last id.
   */
  @NonNull
  public static LoginZxBinding bind(@NonNull View rootView) {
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

      // Reached only after all four views are found; the cast requires the root to be a
      // RelativeLayout.
      return new LoginZxBinding((RelativeLayout) rootView, linBut, relRoot, txLoginOutCancle,
          txLoginOutSure);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
