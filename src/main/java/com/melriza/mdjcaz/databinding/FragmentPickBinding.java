/*
 * Binds the fragment_pick layout: a RelativeLayout root with the recycle_view RecyclerView and the
 * seek_pro SeekBar. inflate creates the tree and forwards the root to bind. bind resolves both ids
 * and constructs the instance only if neither is missing; otherwise it throws with the missing
 * id's name.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;

public final class FragmentPickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SeekBar seekPro;

  private FragmentPickBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recycleView,
      @NonNull SeekBar seekPro) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.seekPro = seekPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes LayoutParams; the addView below does the attaching, so bind
    // receives the root itself.
    View root = inflater.inflate(R.layout.fragment_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // recycle_view is checked first. When it is absent, seek_pro is never looked up, and the error
    // names recycle_view even if both are missing.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.seek_pro;
      SeekBar seekPro = ViewBindings.findChildViewById(rootView, id);
      if (seekPro == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentPickBinding((RelativeLayout) rootView, recycleView, seekPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
