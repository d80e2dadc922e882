/*
 * Lists the current user's requests from md-request/list, lets them submit a new one to
 * md-request/add, and shows a detail dialog for a tapped row. getList is the only loader: it runs
 * once from initData and again after each post reply, and each time it swaps requestAdapter's list
 * and toggles lin_null against recycle_view. The submit dialog opens from the top tx_requery
 * button or from the detail dialog's own tx_requery. The dialogs, inflaters and layout manager all
 * take instance as their Context.
 */
package com.melriza.mdjcaz.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.Click_Util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 求剧：用户提交的求剧列表（标题与回复），tx_requery 提交新的求剧，点击一条查看标题、描述与回复。
 */
public class Request_Activity extends BaseActivity {

    /**
     * This activity, used as the Context by the dialogs and views below; it stays null until
     * getLayoutID runs.
     */
    private Request_Activity instance;
    private LinearLayout lin_null;
    private RecyclerView recycle_view;
    private Request_Adapter requestAdapter;

    @Override
    protected int getLayoutID() {
        // initView and every dialog read instance, so this assignment has to happen before they
        // run.
        instance = this;
        return R.layout.request_lay;
    }

    @Override
    protected void initView() {
        lin_null = findViewById(R.id.lin_null);
        recycle_view = findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no list, so getItemCount reports 0 until the first getList reply
        // calls setDataList.
        requestAdapter = new Request_Adapter();
        recycle_view.setAdapter(requestAdapter);
    }

    @Override
    protected void setListener() {
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tx_requery).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The list loads only here and after a post reply; nothing else refreshes it.
        getList();
    }

    @Override
    public void viewClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tx_requery) {
            post_dialog();
        }
    }

    /**
     * data: [{id, title, desc, resp}]. An empty list shows lin_null; a failure leaves the list as
     * it is.
     */
    private void getList() {
        // uid goes in the query string, so the server returns only this user's requests.
        OkHttpManager.getInstance().asyncJsonStringByURL(Api.http + "md-request/list?uid=" + Api.uid, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
            }

            @Override
            public void onResponse(String response) {
                // A closing activity is skipped so the adapter and views are not touched after
                // finish().
                if (response == null || isFinishing()) {
                    return;
                }
                List<JSONObject> list = new ArrayList<>();
                try {
                    // optJSONArray gives null when "data" is missing or is not an array. The loop
                    // is then skipped, and {"code":0} ends in the empty state just as {"data":[]}
                    // does.
                    JSONArray array = new JSONObject(response).optJSONArray("data");
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            // getJSONObject throws when an element is not an object. The catch
                            // then returns before setDataList, so one bad element drops the whole
                            // reply and the old rows stay.
                            list.add(array.getJSONObject(i));
                        }
                    }
                } catch (JSONException e) {
                    return;
                }
                // The adapter keeps this list object, and each reload replaces it with a new one.
                requestAdapter.setDataList(list);
                if (list.size() > 0) {
                    lin_null.setVisibility(View.GONE);
                    recycle_view.setVisibility(View.VISIBLE);
                } else {
                    lin_null.setVisibility(View.VISIBLE);
                    recycle_view.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 提交求剧弹框: title and description are both required; tx_num_1/tx_num_2 show their typed
     * lengths. A reply closes the dialog and reloads the list.
     */
    private void post_dialog() {
        // Inflated without a parent because the dialog window, not a view group, becomes its host.
        LinearLayout lay = (LinearLayout) LayoutInflater.from(instance).inflate(R.layout.requery_post_lay, null);
        final Dialog dialog = new AlertDialog.Builder(instance, R.style.mdialog).create();
        // show() comes first because AlertDialog installs its own layout when it is first shown;
        // setContentView afterwards replaces that layout with lay.
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(lay);
        // AlertDialog blocks the soft keyboard when its own content has no text field; the edit
        // boxes here are added afterwards, so the flags are cleared to let them take input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // These views are captured by the tx_post listener, which reads them at tap time.
        EditText edit_txt = lay.findViewById(R.id.edit_txt);
        EditText edit_desc = lay.findViewById(R.id.edit_desc);
        TextView tx_num_1 = lay.findViewById(R.id.tx_num_1);
        TextView tx_num_2 = lay.findViewById(R.id.tx_num_2);
        // Both counters start at 0 because the fields open empty, and each watcher rewrites its
        // counter after every edit.
        tx_num_1.setText("0");
        tx_num_2.setText("0");
        edit_txt.addTextChangedListener(new Num_Watcher(tx_num_1));
        edit_desc.addTextChangedListener(new Num_Watcher(tx_num_2));

        lay.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        lay.findViewById(R.id.tx_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored when Click_Util.fastClick() returns false, which keeps quick
                // repeat taps from sending the same request twice.
                if (!Click_Util.fastClick()) {
                    return;
                }
                // Both values are trimmed, so a title of only spaces counts as empty and shows
                // title_null.
                String title = edit_txt.getText().toString().trim();
                String desc = edit_desc.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    toast(getString(R.string.title_null));
                    return;
                }
                if (TextUtils.isEmpty(desc)) {
                    toast(getString(R.string.desp_null));
                    return;
                }
                // The request body has three keys: uid, title and desc.
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", Api.uid);
                map.put("title", title);
                map.put("desc", desc);
                OkHttpManager.getInstance().postByJson(Api.http + "md-request/add", map, new OkHttpManager.StringCallback() {
                    @Override
                    public void onFailure(IOException e) {
                    }

                    @Override
                    public void onResponse(String response) {
                        // Any reply, whatever its content, closes the dialog and reloads the list.
                        // A network failure does nothing, so the dialog stays open with the typed
                        // text.
                        dialog.dismiss();
                        getList();
                    }
                });
            }
        });
    }

    /**
     * 求剧详情弹框 (requery_lay); its tx_requery closes it and opens a new request.
     */
    private void detail_dialog(JSONObject bean) {
        LinearLayout lay = (LinearLayout) LayoutInflater.from(instance).inflate(R.layout.requery_lay, null);
        final Dialog dialog = new AlertDialog.Builder(instance, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        // title and desc are filled in as given; resp uses the same isNull check as the list rows.
        dialog.getWindow().setContentView(lay);

        ((TextView) lay.findViewById(R.id.tx_title)).setText(bean.optString("title"));
        ((TextView) lay.findViewById(R.id.tx_desc)).setText(bean.optString("desc"));
        ((TextView) lay.findViewById(R.id.tx_respo)).setText(bean.isNull("resp") ? "" : bean.optString("resp"));

        lay.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        lay.findViewById(R.id.tx_requery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail dialog is dismissed first so that only the new submit dialog stays on
                // screen.
                dialog.dismiss();
                post_dialog();
            }
        });
    }

    /**
     * 输入字数
     */
    private static class Num_Watcher implements TextWatcher {
        /**
         * The counter view that this watcher rewrites for its own field.
         */
        private TextView tx_num;

        Num_Watcher(TextView tx_num) {
            this.tx_num = tx_num;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The count is the raw length, spaces included, while the post trims. For example, "ab
            // " shows 3 here but is sent as "ab".
            tx_num.setText(String.valueOf(s.length()));
        }
    }

    /**
     * 求剧列表 (request_item): tx_title the title, resp the answer.
     */
    private class Request_Adapter extends RecyclerView.Adapter<Request_Adapter.ViewHolder> {

        /**
         * Null until the first setDataList call; getItemCount treats null as an empty list.
         */
        private List<JSONObject> mDataList;

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tx_title, resp;
            LinearLayout lin_root;

            public ViewHolder(View view) {
                super(view);
                tx_title = view.findViewById(R.id.tx_title);
                resp = view.findViewById(R.id.resp);
                lin_root = view.findViewById(R.id.lin_root);
            }
        }

        /**
         * Every reload replaces the whole list, so the full data-set refresh is used.
         */
        public void setDataList(List<JSONObject> list) {
            mDataList = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.request_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            JSONObject bean = mDataList.get(position);
            holder.tx_title.setText(bean.optString("title"));
            // isNull is true for a missing key and for JSON null. Without it, optString would show
            // a JSON null reply as the text "null".
            holder.resp.setText(bean.isNull("resp") ? "" : bean.optString("resp"));
            // The row's JSON travels as the tag, so after recycling a tap opens the item this row
            // shows now.
            holder.lin_root.setTag(bean);
            holder.lin_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    detail_dialog((JSONObject) view.getTag());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList == null ? 0 : mDataList.size();
        }
    }
}
