/*
 * Shows a login popup that requires the user to tick an agreement box before WxLogin.loginWx is
 * called. login_dialog builds dialog_login and clears is_sel. Tapping login while the box is
 * unticked opens a second prompt, dialog_xy, whose confirm button closes both dialogs and logs in
 * anyway. All state is held in static fields, so only the latest popup is tracked, and a second
 * login_dialog call replaces dialog_login.
 */
package com.melriza.mdjcaz.tool;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.PrivacyPolicyActivity;
import com.melriza.mdjcaz.activity.UserAgreementActivity;
import com.melriza.mdjcaz.wxapi.WxLogin;

/**登录弹窗*/
public class Login_DialogUtil {
    /**
     * Mirrors the tick box of the current popup: cleared on each login_dialog call and flipped by
     * img_sel.
     */
    private static boolean is_sel;//是否同意了
    private static Dialog dialog_xy,dialog_login;


    //判断登录弹窗是否显示
    public static boolean login_dialog_isShow() {
        // Returns false before the first login_dialog call, while the field is still null.
        return dialog_login != null && dialog_login.isShowing();
    }

    //隐藏登录弹窗
    public static void login_dialog_hide() {
        if (login_dialog_isShow()) {
            dialog_login.dismiss();
        }
    }

    //登录对话框
    public static void login_dialog(final Context context) {
        // Cleared so a reopened popup does not inherit an earlier tick.
        is_sel = false; //初始不是同意状态
        RelativeLayout rel = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_lay, null);
        ImageView img_sel = rel.findViewById(R.id.img_sel);
        TextView tx_login = rel.findViewById(R.id.tx_login);
        TextView txt_1=rel.findViewById(R.id.txt_1);//用户协议
        TextView txt_2 = rel.findViewById(R.id.txt_2);//隐私协议

        //进用户协议界面
        txt_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserAgreementActivity.class));
            }
        });

        //进隐私协议界面
        txt_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
            }
        });

        img_sel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and the icon are switched together to keep them in step; the layout's
                // starting icon is not set from code.
                if (is_sel) {
                    img_sel.setImageResource(R.mipmap.login_nor);
                    is_sel = false;
                } else {
                    img_sel.setImageResource(R.mipmap.login_sel);
                    is_sel = true;
                }
            }
        });

        tx_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 500 ms window is shared with every other fastClick caller, so a tap
                // elsewhere just before can block this one.
                if (!Click_Util.fastClick()) { //点击太快
                    return;
                }
                // If ticked, the popup closes and login starts. If not, the agreement prompt opens
                // on top and the login popup stays open.
                if (is_sel) {
                    dialog_login.dismiss();
                    go_wx_login(); //去登录
                } else {
                    show_dialog_tip(context);
                }
            }
        });

        // Created after the listeners are wired; they read dialog_login only when clicked, by
        // which time it has been assigned.
        dialog_login = new AlertDialog.Builder(context, R.style.mdialog).create();
        dialog_login.show();
        dialog_login.setCanceledOnTouchOutside(true);
        dialog_login.getWindow().setContentView(rel);

    }

    //显示提示协议对话框
    private static void show_dialog_tip(final Context context) {
        RelativeLayout rel = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_tip_lay, null);
        TextView txt_1 = rel.findViewById(R.id.txt_1);
        TextView txt_2 = rel.findViewById(R.id.txt_2);
        TextView tx_login = rel.findViewById(R.id.tx_login);
        TextView tx_login_no = rel.findViewById(R.id.tx_login_no);

        txt_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserAgreementActivity.class));
            }
        });

        txt_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
            }
        });

        tx_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming here counts as agreement: both dialogs close and login starts, even
                // though is_sel stays false.
                dialog_xy.dismiss();
                dialog_login.dismiss();
                go_wx_login();
            }
        });

        tx_login_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining closes only the prompt, so the login popup stays for another try.
                dialog_xy.dismiss();
            }
        });

        dialog_xy = new AlertDialog.Builder(context, R.style.mdialog).create();
        dialog_xy.show();
        dialog_xy.setCanceledOnTouchOutside(true);
        dialog_xy.getWindow().setContentView(rel);
    }

    //去登录
    public static void go_wx_login() {
        // Single entry point for starting login, used by both dialogs and public for other
        // callers.
        WxLogin.loginWx();
    }


}
