/*
 * Binds the request_lay layout: a LinearLayout root holding an ImageView, a LinearLayout, a
 * RecyclerView and a TextView, each found by ID. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind checks the four IDs in field order
 * and throws a NullPointerException naming the first that is absent; otherwise it returns an
 * instance whose fields are all set.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class RequestLayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linNull;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView txRequery;

  private RequestLayBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout linNull, @NonNull RecyclerView recycleView,
      @NonNull TextView txRequery) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linNull = linNull;
    this.recycleView = recycleView;
    this.txRequery = txRequery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestLayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root, which bind needs, instead
    // of the parent.
    View root = inflater.inflate(R.layout.request_lay, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestLayBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is assigned before each lookup so the message after the block reports the lookup that
    // broke out. For example, a layout lacking recycle_view but having img_back and lin_null
    // reports recycle_view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lin_null;
      LinearLayout linNull = ViewBindings.findChildViewById(rootView, id);
      if (linNull == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tx_requery;
      TextView txRequery = ViewBindings.findChildViewById(rootView, id);
      if (txRequery == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, which happens
      // only after all four lookups have succeeded.
      return new RequestLayBinding((LinearLayout) rootView, imgBack, linNull, recycleView,
          txRequery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
