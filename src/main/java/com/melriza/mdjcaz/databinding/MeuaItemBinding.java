/*
 * Gives typed access to the single text view of the meua_item layout. Each inflate overload
 * inflates the layout and hands the root to bind, which finds tx_view by id and wraps it with the
 * root. bind throws naming tx_view if it is absent.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class MeuaItemBinding implements ViewBinding {
  /**
   * This is the root passed to bind, returned by getRoot. It is cast to LinearLayout only after
   * tx_view is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txView;

  private MeuaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txView) {
    this.rootView = rootView;
    this.txView = txView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeuaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent without attaching it, then added by hand when
   * attachToParent is true. That step needs a non-null parent.
   */
  @NonNull
  public static MeuaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meua_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeuaItemBinding bind(@NonNull View rootView) {
    // id holds the last id looked up; it is reported if that view is missing.
    int id;
    // With only one lookup, a break here always means tx_view was not found, and id still holds
    // its value for the message.
    missingId: {
      id = R.id.tx_view;
      TextView txView = ViewBindings.findChildViewById(rootView, id);
      if (txView == null) {
        break missingId;
      }

      return new MeuaItemBinding((LinearLayout) rootView, txView);
    }
    // The exception carries the full resource name, for example package:id/tx_view, rather than
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
