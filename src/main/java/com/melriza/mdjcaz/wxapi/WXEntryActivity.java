/*
 * Receives WeChat's callbacks. onCreate and onNewIntent pass each incoming intent to the shared
 * WxLogin.api, which calls back onReq or onResp here, and an intent it does not handle closes the
 * activity. A successful authorization code is posted with the current Api.uid to the backend's
 * wxLogin endpoint. A reply with a non-empty token replaces the user fields in Api, saves them
 * through PreferencesUtil and announces them by broadcast. Each callback path ends in finish().
 */
package com.melriza.mdjcaz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.PreferencesUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;

/**
 * 微信回调页（微信约定：包名 + ".wxapi.WXEntryActivity"）。
 * 授权成功后用 code 向服务器换取登录信息，保存用户并发送 broadcast_wxlogin（broadcast_type 1）。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api handle is static and set only by WxLogin.initWx, so it may still be null when
        // the process starts straight into this activity.
        if (WxLogin.api == null) {
            WxLogin.initWx(this);
        }
        //不是微信发来的回调，直接关闭
        if (!WxLogin.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This makes getIntent() return the newest callback rather than the one that first created
        // the activity.
        setIntent(intent);
        if (!WxLogin.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an ERR_OK auth response carries a usable code.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            wx_login(((SendAuth.Resp) resp).code);
        } else {
            //取消或拒绝授权
            finish();
        }
    }

    //用微信 code 换取登录信息
    private void wx_login(String code) {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("uid", Api.uid);
        OkHttpManager.getInstance().postByJson(Api.http + "manage/md-login/wxLogin", map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                finish();
            }

            @Override
            public void onResponse(String response) {
                // A reply that is not JSON or has no data object throws into the empty catch, so a
                // parse failure just closes the activity.
                try {
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    String token = data.optString("token");
                    // optString gives "" for a missing token, so a reply without one leaves the
                    // stored user untouched.
                    if (!token.isEmpty()) {
                        Api.token = token;
                        Api.userName = data.optString("userName");
                        Api.imgUrl = data.optString("imgUrl");
                        String uid = data.optString("uid");
                        // Without a uid in the reply, the previous Api.uid is kept and saved.
                        if (!uid.isEmpty()) {
                            Api.uid = uid;
                        }
                        PreferencesUtil.save_user_msg(WXEntryActivity.this, Api.uid, Api.token, Api.imgUrl, Api.userName);

                        //通知首页刷新登录状态
                        Intent intent = new Intent("broadcast_wxlogin");
                        intent.putExtra("broadcast_type", 1);
                        sendBroadcast(intent);
                    }
                } catch (Exception e) {
                }
                finish();
            }
        });
    }
}
