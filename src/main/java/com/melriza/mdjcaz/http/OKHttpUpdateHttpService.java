/*
 * Carries XUpdate's HTTP traffic over the OkHttpClient obtained from OkHttpManager.getClient(), so
 * it shares that client's timeouts. That client adds no headers of its own, so these requests
 * carry no uid or token headers. GET parameters become query parameters, and POST parameters are
 * sent as a JSON body. Every result, progress update and error is posted to the main looper
 * through mHandler. Downloads are tracked in a map keyed by URL so that cancelDownload can find
 * the running call.
 */
package com.melriza.mdjcaz.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * XUpdate 的网络请求实现，复用 OkHttpManager 的 OkHttpClient。回调在主线程执行。
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {

    /**
     * Content type for the Gson-encoded POST body in asyncPost.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    //下载中的请求，按 url 取消
    private final Map<String, Call> downloads = new ConcurrentHashMap<>();

    @Override
    public void asyncGet(String url, Map<String, Object> params, final Callback callBack) {
        // HttpUrl.parse returns null for input that is not a well-formed http or https URL. That
        // case is reported through onError on the main thread instead of throwing.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            postError(callBack, new IOException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Each value is converted with String.valueOf, so a null value is sent as the text
                // "null". The builder percent-encodes both names and values.
                builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        request(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, final Callback callBack) {
        // Gson turns a null params map into the JSON literal null.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL. Catching it
            // lets the failure reach the callback the same way a network error does.
            request = new Request.Builder().url(url).post(body).build();
        } catch (IllegalArgumentException e) {
            postError(callBack, e);
            return;
        }
        request(request, callBack);
    }

    private void request(Request request, final Callback callBack) {
        OkHttpManager.getInstance().getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException that carries the status code. For
                    // example, a 404 reaches onError with the message "HTTP 404".
                    if (!response.isSuccessful()) {
                        postError(callBack, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // The body is read into a String on the worker thread before posting, because
                    // the finally block closes the response before the posted Runnable runs.
                    final String result = response.body().string();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(result);
                        }
                    });
                } catch (IOException e) {
                    postError(callBack, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void postError(final Callback callBack, final Throwable e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onError(e);
            }
        });
    }

    @Override
    public void download(final String url, final String path, final String fileName, final DownloadCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            downloadError(callback, e);
            return;
        }
        // The call is stored before it is enqueued so cancelDownload can find it while it runs.
        // onStart is posted before enqueue, so on the main thread it runs ahead of any progress,
        // success or error post.
        Call call = OkHttpManager.getInstance().getClient().newCall(request);
        downloads.put(url, call);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onStart();
            }
        });
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloads.remove(url);
                downloadError(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    ResponseBody body = response.body();
                    // contentLength is -1 when the server does not send a length.
                    final long total = body.contentLength();
                    File dir = new File(path);
                    if (!dir.exists()) {
                        // If the directory cannot be created, the FileOutputStream below throws an
                        // IOException, which the catch reports through onError.
                        dir.mkdirs();
                    }
                    final File file = new File(dir, fileName);
                    long sum = 0;
                    int lastPercent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                            sum += len;
                            // Progress is posted only when the whole percentage rises, so there
                            // are at most 101 posts. Example with total 1,000,000 bytes: after the
                            // first 8192-byte chunk, percent is 0, which is greater than -1, so
                            // 0.008192 is posted; the next post comes at 16384 bytes (1%). With an
                            // unknown length, percent stays -1, never exceeds lastPercent, and no
                            // progress is posted.
                            int percent = total > 0 ? (int) (sum * 100 / total) : -1;
                            if (percent > lastPercent) {
                                lastPercent = percent;
                                // onProgress receives a fraction from 0 to 1, not a percentage,
                                // together with the total byte count.
                                final float progress = sum * 1.0f / total;
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress, total);
                                    }
                                });
                            }
                        }
                    }
                    // Success is posted only after try-with-resources has closed both streams, so
                    // the file is complete on disk when onSuccess sees it.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    downloadError(callback, e);
                } finally {
                    // The entry is removed and the response closed on both the success path and
                    // the error path.
                    downloads.remove(url);
                    response.close();
                }
            }
        });
    }

    private void downloadError(final DownloadCallback callback, final Throwable e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(e);
            }
        });
    }

    @Override
    public void cancelDownload(String url) {
        // Removing the entry before cancelling keeps a later download of the same URL from being
        // affected. OkHttp fails a cancelled call with an IOException, so the caller still gets
        // onError.
        Call call = downloads.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
