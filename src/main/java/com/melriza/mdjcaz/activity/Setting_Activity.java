/*
 * Settings screen built on BaseActivity. initView wires the back, logout, recommendation toggle,
 * account and about-us rows, and sets the toggle image to match the static flag
 * Api.like_recommend. The account screen is opened for a result, and a reply of 101 to request 100
 * closes this screen too. Logout posts the current token to the server. On a reply it clears the
 * cached token, avatar URL and user name in Api and in preferences, then closes the screen.
 */
package com.melriza.mdjcaz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.PreferencesUtil;

import java.io.IOException;
import java.util.HashMap;

public class Setting_Activity extends BaseActivity {

    /**
     * Self-reference assigned in getLayoutID. The anonymous click listeners use it as the Context
     * for intents, the logout dialog and preference saving.
     */
    private Setting_Activity instance;
    private ImageView img_post;

    @Override
    protected int getLayoutID() {
        instance = this;
        return R.layout.setting_lay;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        img_post = findViewById(R.id.img_post);

        RelativeLayout rel_account = findViewById(R.id.rel_account);
        RelativeLayout rel_about_us = findViewById(R.id.rel_about_us);

        img_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                do_sel();
            }
        });


        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        findViewById(R.id.tx_loginout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login_out_dialog(instance);
            }
        });


        // The image is set once here from the flag; after that, do_sel keeps it in step on every
        // tap.
        if (Api.like_recommend) {
            img_post.setImageResource(R.mipmap.sleep_tag_sel);
        } else {
            img_post.setImageResource(R.mipmap.sleep_tag_close);
        }
        rel_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(instance, Account_Activity.class);
                // Request code 100 is matched in onActivityResult, so both values must change
                // together.
                startActivityForResult(intent, 100);
            }
        });

        rel_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(instance, About_US_Activity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves this screen open.
        if (requestCode == 100 && resultCode == 101) {
            finish();
        }

    }


    @Override
    public void viewClick(View buttonView) {

    }

    @Override
    protected void setListener() {

    }


    /**
     * Swaps the image to the state the flag is about to take, then flips the flag. The value lives
     * in a static field of Api rather than in this activity, so it outlives this screen.
     */
    private void do_sel() {
        if (Api.like_recommend) {
            img_post.setImageResource(R.mipmap.sleep_tag_close);
        } else {
            img_post.setImageResource(R.mipmap.sleep_tag_sel);
        }
        Api.like_recommend = !Api.like_recommend;

    }


    @Override
    public void login_out() {
        // The BaseActivity logout logic runs before the server request is sent.
        super.login_out();
        HashMap map = new HashMap();
        // Only the token is sent. A failed call leaves all local login data unchanged and just
        // shows a message.
        map.put("token", Api.token);
        OkHttpManager.getInstance().postByJson(Api.http + "manage/md-login/loginOut", map, new OkHttpManager.StringCallback() {

            @Override
            public void onResponse(String response) {
                toast(Setting_Activity.this.getString(R.string.loginout_ed));
                Api.token = "";
                Api.imgUrl = "";
                Api.userName = "";
                // Api.uid is saved unchanged, while the token, image URL and name are saved with
                // their cleared values.
                PreferencesUtil.save_user_msg(instance, Api.uid, Api.token, Api.imgUrl, Api.userName);


                // Closing waits 400 ms on mHandle after the toast is shown.
                mHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();

                    }
                }, 400);

            }

            @Override
            public void onFailure(IOException e) {
                toast("退出失败，请稍后再试");
            }
        });
    }

}
