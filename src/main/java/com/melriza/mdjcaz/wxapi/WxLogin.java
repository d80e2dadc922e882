/*
 * Holds the single shared WeChat API handle. initWx creates it with the application context and
 * registers the app. loginWx sends an authorization request for user info through that handle and
 * does nothing until initWx has run.
 */
package com.melriza.mdjcaz.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录：initWx 注册应用，loginWx 拉起微信授权；授权结果回到 WXEntryActivity。
 */
public class WxLogin {
    public static final String APP_ID = "YOUR_WX_APP_ID";

    public static IWXAPI api;

    //注册到微信
    public static void initWx(Context context) {
        api = WXAPIFactory.createWXAPI(context.getApplicationContext(), APP_ID, true);
        api.registerApp(APP_ID);
    }

    //发起微信授权登录
    public static void loginWx() {
        if (api == null) return;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }
}
