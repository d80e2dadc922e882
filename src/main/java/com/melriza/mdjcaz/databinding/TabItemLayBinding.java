/*
 * Gives typed access to the tab_item_lay view tree: its LinearLayout root and the tx_index
 * TextView inside it. Both inflate overloads create the tree and hand it to bind, which can also
 * wrap a tree that already exists. A binding is built only once its child has been found;
 * otherwise bind throws.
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

public final class TabItemLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txIndex;

  private TabItemLayBinding(@NonNull LinearLayout rootView, @NonNull TextView txIndex) {
    this.rootView = rootView;
    this.txIndex = txIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root that parent's layout params, while
    // attaching is left to the addView below. Because addView is called on parent, attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.tab_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.tx_index;
      TextView txIndex = ViewBindings.findChildViewById(rootView, id);
      if (txIndex == null) {
        break missingId;
      }

      return new TabItemLayBinding((LinearLayout) rootView, txIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
