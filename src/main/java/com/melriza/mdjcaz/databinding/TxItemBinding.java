/*
 * Binds the tx_item tree: a LinearLayout root, exposed both by getRoot and as linRoot, plus
 * lin_num, rel_root, tx_num and tx_y found by id. inflate creates the tree and calls bind. bind
 * either returns a binding with every field set or throws, naming the first missing id.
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

public final class TxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linNum;

  @NonNull
  public final LinearLayout linRoot;

  /**
   * Unlike linRoot, this is a RelativeLayout found under the root by the rel_root id, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout relRoot;

  @NonNull
  public final TextView txNum;

  @NonNull
  public final TextView txY;

  private TxItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linNum,
      @NonNull LinearLayout linRoot, @NonNull RelativeLayout relRoot, @NonNull TextView txNum,
      @NonNull TextView txY) {
    this.rootView = rootView;
    this.linNum = linNum;
    this.linRoot = linRoot;
    this.relRoot = relRoot;
    this.txNum = txNum;
    this.txY = txY;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the root when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      id = R.id.lin_num;
      LinearLayout linNum = ViewBindings.findChildViewById(rootView, id);
      if (linNum == null) {
        break missingId;
      }

      // linRoot is the root cast to LinearLayout, so it needs no null check. A different root type
      // fails here with a ClassCastException after lin_num has already been checked.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.rel_root;
      RelativeLayout relRoot = ViewBindings.findChildViewById(rootView, id);
      if (relRoot == null) {
        break missingId;
      }

      id = R.id.tx_num;
      TextView txNum = ViewBindings.findChildViewById(rootView, id);
      if (txNum == null) {
        break missingId;
      }

      // With tx_num present and tx_y absent, id holds tx_y when the block exits, so the message
      // names tx_y.
      id = R.id.tx_y;
      TextView txY = ViewBindings.findChildViewById(rootView, id);
      if (txY == null) {
        break missingId;
      }

      return new TxItemBinding((LinearLayout) rootView, linNum, linRoot, relRoot, txNum, txY);
    }
    // Resolves the held id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
