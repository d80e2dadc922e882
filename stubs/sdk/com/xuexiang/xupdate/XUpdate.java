/*
 * Stand-in for the XUpdate library entry com.xuexiang.xupdate.XUpdate.
 * Not the real library: written from this project's call sites only (My_Application and
 * WelcomeActivity set it up with get()...init(); MainActivity / MainActivity_Check call
 * newBuild(context).updateUrl(url).update()).
 * update() asks the configured IUpdateHttpService at the update URL with the configured params
 * (asyncGet when isGet(true), else asyncPost). The reply is read in XUpdate's default JSON form
 * {"Code":0,"UpdateStatus":1,"VersionCode":n,"VersionName":"..","ModifyContent":"..","DownloadUrl":".."}.
 * A request error, an unreadable reply or a reply that is not a newer version than the installed
 * versionCode goes to the OnUpdateFailureListener as an UpdateError (on the main looper). A newer
 * version shows a plain dialog whose "更新" button downloads the file through the service into the
 * cache dir (installing it is not part of the stand-in). debug, isWifiOnly, isAutoMode and
 * supportSilentInstall are accepted and change nothing.
 */
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class XUpdate {
    private static XUpdate sInstance;

    private boolean isGet;
    private final Map<String, Object> params = new HashMap<>();
    private OnUpdateFailureListener onUpdateFailureListener;
    private IUpdateHttpService updateHttpService;

    public static XUpdate get() {
        if (sInstance == null) {
            synchronized (XUpdate.class) {
                if (sInstance == null) {
                    sInstance = new XUpdate();
                }
            }
        }
        return sInstance;
    }

    public XUpdate debug(boolean isDebug) {
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.onUpdateFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        this.updateHttpService = updateHttpService;
        return this;
    }

    /**
     * The application passed in is ignored and nothing is stored in this stub, unlike XUpdate,
     * whose init keeps the application for the library's later use.
     */
    public void init(Application application) {
    }

    public static Builder newBuild(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public void update() {
            final XUpdate xUpdate = get();
            final IUpdateHttpService service = xUpdate.updateHttpService;
            if (service == null) {
                xUpdate.fail(UpdateError.CHECK_NET_REQUEST, "IUpdateHttpService not set");
                return;
            }
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(final String result) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            onReply(xUpdate, service, result);
                        }
                    });
                }

                @Override
                public void onError(final Throwable throwable) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            xUpdate.fail(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable));
                        }
                    });
                }
            };
            Map<String, Object> requestParams = new HashMap<>(xUpdate.params);
            if (xUpdate.isGet) {
                service.asyncGet(updateUrl, requestParams, callback);
            } else {
                service.asyncPost(updateUrl, requestParams, callback);
            }
        }

        private void onReply(final XUpdate xUpdate, final IUpdateHttpService service, String result) {
            final int versionCode;
            final String versionName;
            final String content;
            final String downloadUrl;
            try {
                JSONObject json = new JSONObject(result);
                if (json.optInt("UpdateStatus", 0) == 0) {
                    xUpdate.fail(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
                    return;
                }
                versionCode = json.getInt("VersionCode");
                versionName = json.optString("VersionName");
                content = json.optString("ModifyContent");
                downloadUrl = json.optString("DownloadUrl");
            } catch (JSONException | NullPointerException e) {
                xUpdate.fail(UpdateError.CHECK_PARSE, String.valueOf(e));
                return;
            }
            if (versionCode <= UpdateUtils.getVersionCode(context)) {
                xUpdate.fail(UpdateError.CHECK_NO_NEW_VERSION, "已是最新版本");
                return;
            }
            new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + versionName)
                    .setMessage(content)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String path = context.getCacheDir().getAbsolutePath();
                            service.download(downloadUrl, path, "update_" + versionCode + ".apk", new IUpdateHttpService.DownloadCallback() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onProgress(float progress, long total) {
                                }

                                @Override
                                public void onSuccess(File file) {
                                }

                                @Override
                                public void onError(final Throwable throwable) {
                                    runOnMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            xUpdate.fail(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable));
                                        }
                                    });
                                }
                            });
                        }
                    })
                    .show();
        }
    }

    private void fail(int code, String msg) {
        if (onUpdateFailureListener != null) {
            onUpdateFailureListener.onFailure(new UpdateError(code, msg));
        }
    }

    private static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
