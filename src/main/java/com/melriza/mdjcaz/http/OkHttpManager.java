/*
 * A singleton that wraps one OkHttpClient. Every request is built through newBuilder, which adds
 * uid and token headers from Api. enqueue then runs the request asynchronously and passes either
 * the body string or an IOException to sendSuccess or sendFailure. Those two methods post the
 * result to the main looper, and they drop it when the callback is null, which point relies on.
 * The ad report methods are thin wrappers that build a string map with ad_map and send it through
 * postByJson.
 */
package com.melriza.mdjcaz.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.anythink.core.api.ATAdInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求（OkHttp）。所有回调都在主线程执行，调用方可以直接更新界面；
 * 请求失败或返回码不是 2xx 都走 onFailure。
 */
public class OkHttpManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created lazily inside the synchronized getInstance, so concurrent first calls still share
     * one client and one handler.
     */
    private static OkHttpManager instance;

    private final OkHttpClient client;
    private final Handler mHandler;
    private final Gson gson = new Gson();

    public interface StringCallback {
        void onFailure(IOException e);

        void onResponse(String response);
    }

    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Binding the handler to the main looper lets the singleton be created on any thread while
        // callbacks still run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    /**
     * 供 OKHttpUpdateHttpService 复用同一个客户端
     */
    public OkHttpClient getClient() {
        // OKHttpUpdateHttpService takes this same client, so these timeouts also apply to XUpdate
        // requests and downloads.
        return client;
    }

    /**
     * GET 请求，返回字符串
     */
    public void asyncJsonStringByURL(String url, StringCallback callback) {
        Request request;
        try {
            request = newBuilder(url).get().build();
        } catch (IllegalArgumentException e) {//地址不合法
            // A malformed URL is wrapped in an IOException so callers see one failure type. It is
            // still delivered asynchronously through the main-thread handler.
            sendFailure(callback, new IOException(e));
            return;
        }
        enqueue(request, callback);
    }

    /**
     * POST 请求，参数以 JSON 提交
     */
    public void postByJson(String url, HashMap<String, String> map, StringCallback callback) {
        // Gson encodes a null map as the JSON literal null.
        RequestBody body = RequestBody.create(JSON, gson.toJson(map));
        Request request;
        try {
            request = newBuilder(url).post(body).build();
        } catch (IllegalArgumentException e) {//地址不合法
            sendFailure(callback, new IOException(e));
            return;
        }
        enqueue(request, callback);
    }

    /**
     * 获取审核开关 data.isDebug
     */
    public void debug(StringCallback callback) {
        asyncJsonStringByURL(Api.http + "ttXinxi/debug", callback);
    }

    /**
     * 埋点上报，不处理返回
     */
    public void point(HashMap<String, String> map) {
        // The map is copied so the caller's map is never modified. uid is added only when the key
        // is absent, so an explicit uid, even an empty one, wins over Api.uid.
        HashMap<String, String> params = new HashMap<>(map);
        if (!params.containsKey("uid")) {
            params.put("uid", Api.uid);
        }
        // With a null callback, sendSuccess and sendFailure return early, so any result or error
        // is discarded.
        postByJson(Api.http + "ttXinxi/point", params, null);
    }

    //开屏广告展示上报
    public void asyncJsonStringByURL_wel(String url, String uid, ATAdInfo adInfo, StringCallback callback) {
        HashMap<String, String> map = ad_map(uid, adInfo, "wel");
        postByJson(url, map, callback);
    }

    //播放页解锁激励广告上报
    public void asyncJsonStringByURL_bfq(String url, String uid, int vid, int videoNum, ATAdInfo adInfo, StringCallback callback) {
        HashMap<String, String> map = ad_map(uid, adInfo, "bfq");
        map.put("vid", String.valueOf(vid));
        map.put("videoNum", String.valueOf(videoNum));
        postByJson(url, map, callback);
    }

    //宝箱激励广告上报
    public void asyncJsonStringByURL_bx(String url, String uid, ATAdInfo adInfo, StringCallback callback) {
        HashMap<String, String> map = ad_map(uid, adInfo, "bx");
        postByJson(url, map, callback);
    }

    //信息流/横幅广告上报，ggType 由调用方指定（如 xinxi_bfy、xinxi_geren）
    public void asyncJsonStringByURL_banner(String url, String uid, ATAdInfo adInfo, String ggType, StringCallback callback) {
        HashMap<String, String> map = ad_map(uid, adInfo, ggType);
        postByJson(url, map, callback);
    }

    /**
     * The uid argument goes into the JSON body, while newBuilder separately adds Api.uid as a
     * header. ecpm is included only when adInfo is non-null.
     */
    private HashMap<String, String> ad_map(String uid, ATAdInfo adInfo, String ggType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("ggType", ggType);
        if (adInfo != null) {
            map.put("ecpm", String.valueOf(adInfo.getEcpm()));
        }
        return map;
    }

    /**
     * 带上当前用户 uid 与 token，服务器据此识别点赞、收藏等请求的用户
     */
    private Request.Builder newBuilder(String url) {
        Request.Builder builder = new Request.Builder().url(url);
        // TextUtils.isEmpty is true for both null and "", so either value leaves the header off.
        if (!TextUtils.isEmpty(Api.uid)) {
            builder.header("uid", Api.uid);
        }
        if (!TextUtils.isEmpty(Api.token)) {
            builder.header("token", Api.token);
        }
        return builder;
    }

    private void enqueue(Request request, final StringCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailure(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any status outside 2xx is reported through onFailure with the message "HTTP
                    // <code>".
                    if (!response.isSuccessful()) {
                        sendFailure(callback, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // The body is read on the OkHttp worker thread, before the finally block
                    // closes the response.
                    String result = response.body().string();
                    sendSuccess(callback, result);
                } catch (IOException e) {
                    sendFailure(callback, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void sendFailure(final StringCallback callback, final IOException e) {
        // A null callback is allowed. The result is dropped and nothing is posted.
        if (callback == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(e);
            }
        });
    }

    private void sendSuccess(final StringCallback callback, final String result) {
        if (callback == null) return;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result);
            }
        });
    }
}
