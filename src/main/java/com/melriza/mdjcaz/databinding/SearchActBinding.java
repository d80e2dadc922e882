/*
 * Binds the search_act layout, whose root is a RelativeLayout, to fifteen typed child views,
 * including two RecyclerViews and a TXTlowLayout. inflate inflates the layout without attaching
 * it, adds it to the parent only when asked, and hands the root to bind. bind looks the children
 * up one by one in field order, leaves the labelled block at the first null and throws a
 * NullPointerException that names that ID. When all fifteen are found it passes them to the
 * private constructor, so each public field is non-null for the life of the object.
 */
package com.melriza.mdjcaz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.custom.TXTlowLayout;

public final class SearchActBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching getRoot, because bind casts the layout root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editTxt;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgS;

  @NonNull
  public final LinearLayout linNull;

  @NonNull
  public final LinearLayout linTxt;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewData;

  @NonNull
  public final RelativeLayout relHie;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RelativeLayout searchData;

  @NonNull
  public final LinearLayout searchTop;

  @NonNull
  public final TextView txSearch;

  /**
   * Declared with the custom TXTlowLayout type, so the layout must place a view of that class
   * under txt_his; in bind, findChildViewById's generic result is cast on assignment.
   */
  @NonNull
  public final TXTlowLayout txtHis;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private SearchActBinding(@NonNull RelativeLayout rootView, @NonNull EditText editTxt,
      @NonNull ImageView imgBack, @NonNull ImageView imgClean, @NonNull ImageView imgDel,
      @NonNull ImageView imgS, @NonNull LinearLayout linNull, @NonNull LinearLayout linTxt,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewData,
      @NonNull RelativeLayout relHie, @NonNull RelativeLayout relSearch,
      @NonNull RelativeLayout searchData, @NonNull LinearLayout searchTop,
      @NonNull TextView txSearch, @NonNull TXTlowLayout txtHis) {
    this.rootView = rootView;
    this.editTxt = editTxt;
    this.imgBack = imgBack;
    this.imgClean = imgClean;
    this.imgDel = imgDel;
    this.imgS = imgS;
    this.linNull = linNull;
    this.linTxt = linTxt;
    this.recycleView = recycleView;
    this.recycleViewData = recycleViewData;
    this.relHie = relHie;
    this.relSearch = relSearch;
    this.searchData = searchData;
    this.searchTop = searchTop;
    this.txSearch = txSearch;
    this.txtHis = txtHis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's own root, which bind
    // needs; with true, inflate would return the parent.
    View root = inflater.inflate(R.layout.search_act, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Fifteen lookups run in a fixed order and the first failure wins. For example, if both
    // img_clean and tx_search are absent, id holds R.id.img_clean at the break, since it is
    // checked earlier.
    missingId: {
      id = R.id.edit_txt;
      EditText editTxt = ViewBindings.findChildViewById(rootView, id);
      if (editTxt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clean;
      ImageView imgClean = ViewBindings.findChildViewById(rootView, id);
      if (imgClean == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_s;
      ImageView imgS = ViewBindings.findChildViewById(rootView, id);
      if (imgS == null) {
        break missingId;
      }

      id = R.id.lin_null;
      LinearLayout linNull = ViewBindings.findChildViewById(rootView, id);
      if (linNull == null) {
        break missingId;
      }

      id = R.id.lin_txt;
      LinearLayout linTxt = ViewBindings.findChildViewById(rootView, id);
      if (linTxt == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_data;
      RecyclerView recycleViewData = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewData == null) {
        break missingId;
      }

      id = R.id.rel_hie;
      RelativeLayout relHie = ViewBindings.findChildViewById(rootView, id);
      if (relHie == null) {
        break missingId;
      }

      id = R.id.rel_search;
      RelativeLayout relSearch = ViewBindings.findChildViewById(rootView, id);
      if (relSearch == null) {
        break missingId;
      }

      id = R.id.search_data;
      RelativeLayout searchData = ViewBindings.findChildViewById(rootView, id);
      if (searchData == null) {
        break missingId;
      }

      id = R.id.search_top;
      LinearLayout searchTop = ViewBindings.findChildViewById(rootView, id);
      if (searchTop == null) {
        break missingId;
      }

      id = R.id.tx_search;
      TextView txSearch = ViewBindings.findChildViewById(rootView, id);
      if (txSearch == null) {
        break missingId;
      }

      id = R.id.txt_his;
      // A view with ID txt_his that is not a TXTlowLayout fails here with ClassCastException
      // rather than reaching the null check.
      TXTlowLayout txtHis = ViewBindings.findChildViewById(rootView, id);
      if (txtHis == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups succeed; the cast then requires the root to be a
      // RelativeLayout.
      return new SearchActBinding((RelativeLayout) rootView, editTxt, imgBack, imgClean, imgDel,
          imgS, linNull, linTxt, recycleView, recycleViewData, relHie, relSearch, searchData,
          searchTop, txSearch, txtHis);
    }
    // getResourceName gives the full name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
