/*
 * Binds the icon_view_frag layout, a LinearLayout root holding one required TextView. inflate
 * creates the tree and calls bind, which returns the binding once tabtext is found and otherwise
 * throws a NullPointerException naming it.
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

public final class IconViewFragBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabtext;

  private IconViewFragBinding(@NonNull LinearLayout rootView, @NonNull TextView tabtext) {
    this.rootView = rootView;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconViewFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconViewFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the next step adds root to parent only on request,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.icon_view_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconViewFragBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tabtext;
      TextView tabtext = ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a non-LinearLayout root that does contain tabtext
      // fails with ClassCastException instead.
      return new IconViewFragBinding((LinearLayout) rootView, tabtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
