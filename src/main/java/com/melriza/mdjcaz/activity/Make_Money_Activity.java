/*
 * Shows a withdrawal screen built from intent extras: the balance, an Alipay binding flag, a list
 * of amounts and a withdrawal count. Choosing an amount in the three-column grid compares it with
 * the balance and marks the withdraw button as allowed or not through its background and tag.
 * Tapping the unbound label starts Alipay account authorization. The returned auth code is posted
 * with Api.uid, and a server reply with isZfb "1" marks the account as bound.
 */
package com.melriza.mdjcaz.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.OpenAuthTask;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.adapter.Make_Money_Adapter;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class Make_Money_Activity extends BaseActivity implements Make_Money_Adapter.Video_Money_Click {
    private RecyclerView recycle_view;
    private Make_Money_Activity instance;
    private Make_Money_Adapter listAdapter;
    private TextView tx_num, tx_zfb, tv_tx_num, tx_view;
    /**
     * num is the balance as text, is_zfb is "1" when Alipay is bound, and code_num is the amount
     * last selected in the grid.
     */
    private String num = "0", is_zfb = "0", code_num;

    @Override
    protected int getLayoutID() {
        instance = this;
        return R.layout.make_money_lay;
    }

    @Override
    protected void initView() {
        recycle_view = findViewById(R.id.recycle_view);
        tx_num = findViewById(R.id.tx_num);
        ImageView img_back = findViewById(R.id.img_back);
        tx_zfb = findViewById(R.id.tx_zfb);
        tx_view = findViewById(R.id.tx_view);
        tv_tx_num = findViewById(R.id.tv_tx_num);
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<String> money_list = intent.getStringArrayListExtra("money_list");
            // A missing extra replaces the "0" default with null; the later checks use
            // TextUtils.isEmpty, which treats null as empty.
            num = intent.getStringExtra("tx_num");
            is_zfb = intent.getStringExtra("is_zfb");
            String txRenShu = intent.getStringExtra("txRenShu");
            tv_tx_num.setText(String.format(getString(R.string.tx_num), txRenShu));
            // The adapter is created only for a non-empty list, so video_money can fire only after
            // a list has been shown.
            if (money_list != null && money_list.size() > 0) {
                init_list(money_list);
            }
        }
        tx_num.setText(num);
        if (!TextUtils.isEmpty(is_zfb) && is_zfb.equals("1")) {
            tx_zfb.setText("已绑定");
        } else {
            tx_zfb.setText("去绑定 >");
        }
        tx_zfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the label starts binding only while the account is unbound; once is_zfb
                // is "1", taps do nothing.
                if (TextUtils.isEmpty(is_zfb) || !is_zfb.equals("1")) {
                    bind_zfb();
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tx_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is null until video_money runs, then holds "0" for too little balance or
                // the selected amount; only "0" produces the toast.
                String tag = (String) tx_view.getTag();
                if (!TextUtils.isEmpty(tag) && tag.equals("0")) {
                    toast("金额不足，马上去看视频赚更多的钱吧~");
                }
            }
        });
    }

    private void bind_zfb() {
        String authInfo = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init";
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", authInfo);
        // The weak reference lets the callback return early if the activity has already been
        // collected by the time authorization finishes.
        final WeakReference<Context> context = new WeakReference<>(instance);
        OpenAuthTask openAuthTask = new OpenAuthTask(instance);
        openAuthTask.execute(
                "__alipaysdkdemo__", OpenAuthTask.BizType.AccountAuth, params,
                (int resultCode, String returnUrl, Bundle bundle) -> {
                    Context ct = context.get();
                    if (ct == null) return;
                    if (bundle != null) {
                        // The auth code is read from the result bundle; a null bundle, an empty
                        // map or a missing code ends the flow with no message shown.
                        Map<String, Object> resultMap = bundleToMap(bundle);
                        if (!resultMap.isEmpty()) {
                            String authCode = (String) resultMap.get("auth_code");
                            if (!TextUtils.isEmpty(authCode)) {
                                post_data(authCode);
                            }
                        }
                    }
                }, true);

    }

    private void post_data(String authCode) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("authCode", authCode);
        map.put("uid", Api.uid);
        OkHttpManager.getInstance().postByJson(Api.http + "alipay/shouQuan", map, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
                toast("绑定失败，请稍后再试");
            }

            // Only a reply whose data has isZfb "1" counts as a successful binding. RESULT_OK lets
            // the caller know the binding state changed.
            @Override
            public void onResponse(String response) {
                // bound stays "" when the reply is not the expected JSON, so a malformed body ends
                // up in the same failure toast as a refused binding.
                String bound = "";
                try {
                    bound = new JSONObject(response).getJSONObject("data").optString("isZfb");
                } catch (JSONException e) {
                }
                if (!bound.equals("1")) {
                    toast("绑定失败，请稍后再试");
                    return;
                }
                is_zfb = "1";
                tx_zfb.setText("已绑定");
                setResult(Activity.RESULT_OK);
            }

        });
    }

    private void init_list(List<String> data) {
        // Three columns, stacked vertically; the adapter reports taps back through video_money.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        listAdapter = new Make_Money_Adapter(instance, data);
        listAdapter.setVideo_Money_Click(this);
        recycle_view.setAdapter(listAdapter);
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

    @Override
    public void video_money(int pos) {
        // The adapter is told the selected position before the amount is read for that position.
        listAdapter.notify_pos(pos);
        code_num = listAdapter.getindex_num(pos);
        float f_num = 0, f_code_num = 0;
        // Both strings must parse as floats, because Float.valueOf throws NumberFormatException
        // for any other text; empty or null values count as 0.
        if (!TextUtils.isEmpty(num)) {
            f_num = Float.valueOf(num);
        }
        if (!TextUtils.isEmpty(code_num)) {
            f_code_num = Float.valueOf(code_num);
        }
        // Example: balance "10" and amount "5" pass (10 > 0 and 10 >= 5), so the tag becomes "5";
        // balance "3" with amount "5", or balance "0" with any amount, gives the error background
        // and tag "0".
        if (f_num > 0 && f_num >= f_code_num) {
            tx_view.setBackgroundResource(R.mipmap.tx_ok);
            tx_view.setTag(code_num);
        } else {
            tx_view.setBackgroundResource(R.mipmap.tx_err);
            tx_view.setTag("0");
        }
    }

    /**
     * Copies every key of the bundle into a new map with its raw value; a null bundle gives an
     * empty map.
     */
    private static Map<String, Object> bundleToMap(Bundle bundle) {

        Map<String, Object> map = new HashMap<>();

        if (bundle == null) {
            return map;
        }

        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            map.put(key, value);
        }

        return map;
    }
}
