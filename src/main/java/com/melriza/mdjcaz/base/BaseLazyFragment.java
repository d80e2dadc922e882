/*
 * Base fragment that builds its root view once and reuses it. The first onCreateView inflates
 * setLayout() and runs initView. Later calls detach the cached view from its old parent and return
 * it, so initView runs only once. It also builds a red-packet dialog whose views are kept in
 * fields, so refresh_dialog can later switch it to a message view. Taps on the open image go to
 * the empty open_redpake hook.
 */
package com.melriza.mdjcaz.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melriza.mdjcaz.R;

/**************************************************
 * 内容描述：懒加载
 **************************************************/

public abstract class BaseLazyFragment extends BaseFragment {
    /**
     * Cached root view, kept after the first inflation.
     */
    View view = null;
    private ImageView img_cancle;
    private RelativeLayout rel_top,rel_add;
    private TextView tx_add;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mhandler is inherited and is created only on the first call.
        if (mhandler == null) {
            mhandler = new Handler();
        }

        // A view can have only one parent, so the reused view must leave its old container before
        // it is returned.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(setLayout(), container, false);
            initView(view);

        }

        return view;
    }


    protected abstract void initView(View view);


    /**
     * 红包弹窗
     */
    public Dialog redPake_Dialog(Context mContext, boolean isNew) {
        RelativeLayout lay_login = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.redpake_dialog, null);
        Dialog dialog = new AlertDialog.Builder(mContext, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(lay_login);

        // These fields point at the most recently built dialog. refresh_dialog needs
        // redPake_Dialog to have run first, or they are null.
        rel_top = lay_login.findViewById(R.id.rel_top);
        rel_add = lay_login.findViewById(R.id.rel_add);
        tx_add = lay_login.findViewById(R.id.tx_add);
        ImageView img_open = lay_login.findViewById(R.id.img_open);
        img_cancle = lay_login.findViewById(R.id.img_cancle);


        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        img_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes isNew and the image to the hook, and the dialog stays open.
                open_redpake(isNew,img_open);
            }
        });

        rel_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The rel_add area, shown after refresh_dialog, closes the dialog.
               dialog.dismiss();
            }
        });

        return dialog;
    }

    /**
     * Hides the close button and top section and shows rel_add with msg in the last dialog built.
     */
    public void refresh_dialog(String msg){
        img_cancle.setVisibility(View.GONE);
        rel_top.setVisibility(View.GONE);
        rel_add.setVisibility(View.VISIBLE);
        tx_add.setText(msg);
    }
    /**
     * Does nothing here, and subclasses override it to handle the open tap.
     */
    public void open_redpake(boolean isNew,ImageView img_open){

    }

}
