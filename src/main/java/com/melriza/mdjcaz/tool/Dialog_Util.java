/*
 * Builds three popup dialogs from layout files. Each one inflates its layout, creates and shows an
 * AlertDialog in the mdialog style, then puts the inflated view in the dialog's window and wires
 * its buttons to dismiss it. Tapping outside also closes each dialog. Only redPake_New_Dialog
 * hands its dialog back; the other two keep no reference, so callers cannot close them from code.
 */
package com.melriza.mdjcaz.tool;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melriza.mdjcaz.R;

public class Dialog_Util {


    public static void destroy_Dialog(Context mContext, String s) {
        RelativeLayout rel = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.destory_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(mContext, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // The view is set after show(), once the dialog has installed its own layout in the
        // window, so the inflated view is the one left showing.
        dialog.getWindow().setContentView(rel);

        ImageView img_cancle = rel.findViewById(R.id.img_cancle);
        TextView tx_need=rel.findViewById(R.id.tx_need);
        TextView tx_ok = rel.findViewById(R.id.tx_ok);
        // s fills the message text; tx_ok and img_cancle both only dismiss, with no callback to
        // the caller.
        tx_need.setText(s);
        tx_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Same flow as destroy_Dialog, but with the destory_dialog_100 layout and no text set from
     * code.
     */
    public static void destroy_Dialog_100(Context mContext) {
        RelativeLayout rel = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.destory_dialog_100, null);
        final Dialog dialog = new AlertDialog.Builder(mContext, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(rel);

        ImageView img_cancle = rel.findViewById(R.id.img_cancle);
        TextView tx_ok = rel.findViewById(R.id.tx_ok);
        tx_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Returns the already-shown dialog so the caller can dismiss it or add listeners; the close
     * icon and rel_add both just dismiss it.
     */
    public static Dialog redPake_New_Dialog(Context mContext, String money) {
        RelativeLayout rel = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.redpake_new_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(mContext, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(rel);
        RelativeLayout rel_add = rel.findViewById(R.id.rel_add);
        TextView tx_add = rel.findViewById(R.id.tx_add);
        ImageView img_cancle = rel.findViewById(R.id.img_cancle);
        // Null or empty money falls back to the fixed text "60"; any other string is shown as
        // given, with no formatting.
        if (TextUtils.isEmpty(money)) {
            tx_add.setText("60");
        } else {
            tx_add.setText(money);
        }
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rel_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }




}
