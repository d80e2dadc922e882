/*
 * Shows a profile screen: a round avatar, the user name or a login prompt, a toggle icon for
 * Api.like_recommend, tappable rows that open other screens, and a banner ad. Each row first
 * passes Click_Util.fastClick() and then, except about-us, ToolUtil.isLogin(); when not logged in
 * it calls Login_DialogUtil.login_dialog instead of opening a screen. Display state is kept in
 * static Api fields (imgUrl, userName, like_recommend, ver_type, uid), which initView and onResume
 * both read, so returning to this tab shows values changed elsewhere. The banner is built once,
 * after layout, from the container's measured width, and its listener shows or hides rel_banner
 * and reports each shown or refreshed ad through post_info.
 */
package com.melriza.mdjcaz.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.activity.About_US_Activity;
import com.melriza.mdjcaz.activity.Account_Activity;
import com.melriza.mdjcaz.activity.Request_Activity;
import com.melriza.mdjcaz.activity.Setting_Activity;
import com.melriza.mdjcaz.base.BaseLazyFragment;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.Click_Util;
import com.melriza.mdjcaz.tool.Login_DialogUtil;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.io.IOException;

/**
 * 介绍：个人中心
 */
public class TabFragment_Five extends BaseLazyFragment {

    /**
     * img_post shows the like_recommend state and flips it when tapped.
     */
    private ImageView img_icon,img_post;
    private TextView tx_name;
    private FrameLayout fra_banner;
    private RelativeLayout rel_banner;
    /**
     * Stays null until banner_ad runs, and never runs when Api.ver_type is 1; onDestroy and
     * onResume test it for null.
     */
    private ATBannerView mBannerView;


    @Override
    protected int setLayout() {
        return R.layout.fragment_five_lay;
    }

    @Override
    protected void initView(View view) {
        ImageView img_setting = view.findViewById(R.id.img_setting);
        img_icon = view.findViewById(R.id.img_icon);
        tx_name = view.findViewById(R.id.tx_name);
        fra_banner = view.findViewById(R.id.fra_banner);
        rel_banner = view.findViewById(R.id.rel_banner);
        RelativeLayout rel_msg = view.findViewById(R.id.rel_msg);
        RelativeLayout rel_request = view.findViewById(R.id.rel_request);
        rel_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result from fastClick drops the tap before the login check, so no dialog
                // and no screen opens.
                if (!Click_Util.fastClick()){
                    return;
                }
                if (!ToolUtil.isLogin()) {
                    Login_DialogUtil.login_dialog(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), Request_Activity.class));
                }
            }
        });
        rel_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()){
                    return;
                }
                // With no else branch, a logged-in tap on this row does nothing more than pass the
                // two checks.
                if (!ToolUtil.isLogin()) {
                    Login_DialogUtil.login_dialog(getActivity());
                }
            }
        });
        img_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()){
                    return;
                }
                if (!ToolUtil.isLogin()) {
                    Login_DialogUtil.login_dialog(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), Setting_Activity.class));
                }
            }
        });
        img_post = view.findViewById(R.id.img_post);
        RelativeLayout rel_account = view.findViewById(R.id.rel_account);
        RelativeLayout rel_about_us = view.findViewById(R.id.rel_about_us);
        img_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()){
                    return;
                }
                if (!ToolUtil.isLogin()) {
                    Login_DialogUtil.login_dialog(getActivity());
                } else {
                    do_sel();
                }
            }
        });
        // The icon is set from the current flag value: the selected image when true, the closed
        // image when false.
        if (Api.like_recommend){
            img_post.setImageResource(R.mipmap.sleep_tag_sel);
        }else {
            img_post.setImageResource(R.mipmap.sleep_tag_close);
        }
        rel_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()){
                    return;
                }
                if (!ToolUtil.isLogin()) {
                    Login_DialogUtil.login_dialog(getActivity());
                } else {
                    startActivity(new Intent(getActivity(), Account_Activity.class));
                }
            }
        });
        // Unlike the other rows, about-us opens with no login check.
        rel_about_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Click_Util.fastClick()){
                    return;
                }
                startActivity(new Intent(getActivity(), About_US_Activity.class));
            }
        });
        setView_Data();
        // When ver_type is 1 the container is hidden and no ad view is ever created; any other
        // value shows it and schedules the banner.
        if (Api.ver_type==1){
            fra_banner.setVisibility(View.GONE);
        }else {
            fra_banner.setVisibility(View.VISIBLE);
            // Posted so banner_ad runs after the layout pass, when fra_banner.getWidth() returns
            // the measured width; a direct call here could read 0 and build a 0×0 banner.
            fra_banner.post(new Runnable() {
                @Override
                public void run() {
                    banner_ad();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad view; skipped when the banner was never created.
        if (mBannerView != null) {
            mBannerView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes avatar, name and icon because login or the flag may have changed on another
        // screen.
        setView_Data();
        if (Api.like_recommend){
            img_post.setImageResource(R.mipmap.sleep_tag_sel);
        }else {
            img_post.setImageResource(R.mipmap.sleep_tag_close);
        }
        if (Api.ver_type==1){
            // rel_banner, not fra_banner, is hidden here; fra_banner was already set to GONE in
            // initView for this case.
            rel_banner.setVisibility(View.GONE);
        }else {
            // Shows the banner again only when it exists, its container has a width and rel_banner
            // is GONE, so a banner hidden by onBannerFailed or onBannerClose reappears on the next
            // resume.
            if (fra_banner!=null&&fra_banner.getWidth()>0&&rel_banner.getVisibility()==View.GONE&&mBannerView!=null){
                rel_banner.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setView_Data(){
        // Returns when initView has not yet bound the views, so an early call does nothing.
        if (tx_name==null){
            return;
        }
        // Api.imgUrl is loaded circle-cropped; user_icon is shown while loading and when the load
        // fails.
        Glide.with(getActivity()).load(Api.imgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.user_icon)
                        .error(R.mipmap.user_icon))
                .into(img_icon);
        // A logged-in user sees Api.userName; otherwise the login prompt string is shown.
        if (ToolUtil.isLogin()){
            tx_name.setText(Api.userName);
        }else {
            tx_name.setText(R.string.login_click);
        }
    }

    private void do_sel(){
        // The image is chosen from the old flag value before the flag flips, so the icon always
        // matches the new value: true shows the closed image, then the flag becomes false.
        if (Api.like_recommend){
            img_post.setImageResource(R.mipmap.sleep_tag_close);
        }else {
            img_post.setImageResource(R.mipmap.sleep_tag_sel);
        }
        Api.like_recommend = !Api.like_recommend;
    }

    private void banner_ad(){
        mBannerView = new ATBannerView(getActivity());
        mBannerView.setPlacementId("YOUR_BANNER_PLACEMENT_ID");
        // Height is width divided by 1.2, truncated to an int; a 1080 px wide container gives a
        // 900 px tall banner.
        int xz = fra_banner.getWidth();
        int gd = (int) ((float)xz/1.2f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(xz
                , gd);
        mBannerView.setLayoutParams(layoutParams);
        // The ad view is added to fra_banner before loading, so content appears inside the
        // container once it is shown.
        fra_banner.addView(mBannerView);
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
            }

            @Override
            public void onBannerFailed(AdError adError) {
                // A failed load hides the whole banner row.
                rel_banner.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                // Every shown ad makes the row visible and is reported once through post_info.
                rel_banner.setVisibility(View.VISIBLE);
                post_info(entity);
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                // Hides the row only while mBannerView is non-null.
                if (mBannerView != null) {
                    rel_banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                // Auto-refreshed ads are reported as well, so one banner can produce several
                // reports.
                post_info(entity);
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }
        });
        mBannerView.setScenario("YOUR_BANNER_PLACEMENT_ID");
        mBannerView.loadAd();
    }
    /**
     * Sends Api.uid, the ad info and the "xinxi_geren" tag; both callbacks are empty, so the
     * result and any IOException are ignored.
     */
    private void post_info(ATAdInfo entity){
        OkHttpManager.getInstance().asyncJsonStringByURL_banner("https://service.example/ttXinxi/putGg", Api.uid, entity, "xinxi_geren", new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
            }
            @Override
            public void onResponse(String response) {
            }
        });
    }
}
