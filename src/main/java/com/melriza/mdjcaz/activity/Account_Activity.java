/*
 * Shows the logged-in user's name and handles logout through a confirmation dialog. Confirming
 * posts the current token to the server's logout endpoint. On any response the token, avatar URL
 * and name are cleared in Api and in preferences, and the activity returns result code 101 after a
 * short delay.
 */
package com.melriza.mdjcaz.activity;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.PreferencesUtil;

import java.io.IOException;
import java.util.HashMap;

public class Account_Activity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.account_lay;
    }

    @Override
    protected void initView() {
        TextView tx_name = findViewById(R.id.tx_name);
        tx_name.setText(Api.userName);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tx_loginout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login_out_dialog(Account_Activity.this);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    protected void setListener() {

    }

    /**
     * A new dialog is stored here on each call to login_out_dialog, and both button listeners
     * dismiss whatever dialog the field holds at the moment of the click.
     */
    private Dialog dialog_login_out;

    //退出提示框
    @Override
    public void login_out_dialog(Context context) {
        // The layout is inflated without a parent and installed only after show(), when the
        // AlertDialog has already built its own content, so this custom view replaces it.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.login_zx, null);
        TextView tx_login_out_cancle = view.findViewById(R.id.tx_login_out_cancle);
        TextView tx_login_out_sure = view.findViewById(R.id.tx_login_out_sure);
        tx_login_out_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_login_out.dismiss();
            }
        });
        tx_login_out_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request is sent, so the confirmation closes
                // at once whatever the network result.
                dialog_login_out.dismiss();
                login_zx();
            }
        });
        dialog_login_out = new AlertDialog.Builder(context, R.style.mdialog).create();
        dialog_login_out.show();
        dialog_login_out.setCanceledOnTouchOutside(true);
        Window window = dialog_login_out.getWindow();
        window.setContentView(view);
    }

    public void login_zx() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", Api.token);
        // Local state is cleared only on a response of any kind; on a network failure the user
        // is told and stays logged in.
        OkHttpManager.getInstance().postByJson(Api.http + "manage/md-login/loginOut", map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                toast("退出失败，请稍后再试");
            }

            @Override
            public void onResponse(String response) {
                toast(getString(R.string.loginout_ed));
                Api.token = "";
                Api.imgUrl = "";
                Api.userName = "";
                // Api.uid is saved again unchanged, so the device uid survives logout while the
                // other three values are stored as empty strings.
                PreferencesUtil.save_user_msg(Account_Activity.this, Api.uid, Api.token, Api.imgUrl, Api.userName);
                // The 400 ms delay keeps the screen up briefly after the toast before the result
                // is set and the activity closes.
                mHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 101 tells the calling screen that a logout happened.
                        setResult(101);
                        finish();
                    }
                }, 400);
            }

        });
    }
}
