/*
 * Searches dramas by keyword and switches between two blocks: the saved-history chips (rel_hie)
 * and the results (search_data with lin_null). Typing and tapping tx_search, or tapping a chip,
 * both reach do_search. do_search saves the word, redraws the chips and fetches one page of
 * video/query. The reply hides the history block and fills the results block. img_clean goes back
 * to the history view, and img_del clears the history after a confirmation. Tapping a result goes
 * to video_play, which picks one of three player screens.
 */
package com.melriza.mdjcaz.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.base.BaseActivity;
import com.melriza.mdjcaz.check.VideoPlay_Activity_Check;
import com.melriza.mdjcaz.custom.TXTlowLayout;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.http.OkHttpManager;
import com.melriza.mdjcaz.tool.Click_Util;
import com.melriza.mdjcaz.tool.PreferencesUtil;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 搜索：搜索历史（最多14条，最新在前）与搜索结果。点击历史词即搜索该词，点击结果按首页列表的方式打开短剧。
 */
public class Search_Activity extends BaseActivity {

    private Search_Activity instance;
    private EditText edit_txt;
    private TXTlowLayout txt_his;
    /**
     * rel_hie holds the history chips and search_data holds the results with their empty state. A
     * search reply hides the first and shows the second.
     */
    private RelativeLayout rel_hie, search_data;
    private LinearLayout lin_null;
    private RecyclerView recycle_view_data;
    private Search_Adapter searchAdapter;

    @Override
    protected int getLayoutID() {
        instance = this;
        return R.layout.search_act;
    }

    @Override
    protected void initView() {
        edit_txt = findViewById(R.id.edit_txt);
        txt_his = findViewById(R.id.txt_his);
        rel_hie = findViewById(R.id.rel_hie);
        search_data = findViewById(R.id.search_data);
        lin_null = findViewById(R.id.lin_null);
        recycle_view_data = findViewById(R.id.recycle_view_data);

        recycle_view_data.setLayoutManager(new LinearLayoutManager(instance, LinearLayoutManager.VERTICAL, false));
        // The activity is passed in as the adapter's Context for Glide image loads.
        searchAdapter = new Search_Adapter(instance);
        recycle_view_data.setAdapter(searchAdapter);

        // 进入时只显示搜索历史
        search_data.setVisibility(View.GONE);
        // lin_null belongs to the results block, so it starts hidden along with it.
        lin_null.setVisibility(View.GONE);
    }

    @Override
    protected void setListener() {
        // These four go through BaseActivity.onClick, so taps within 500 ms of the last one are
        // dropped.
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.img_clean).setOnClickListener(this);
        findViewById(R.id.img_del).setOnClickListener(this);
        findViewById(R.id.tx_search).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // At start only the history is drawn; nothing is fetched until the user searches.
        init_history();
    }

    @Override
    public void viewClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_clean) {
            // 清空输入，回到搜索历史
            edit_txt.setText("");
            // The adapter keeps the old results, but their block is hidden until the next reply
            // refills it.
            search_data.setVisibility(View.GONE);
            lin_null.setVisibility(View.GONE);
            init_history();
        } else if (id == R.id.img_del) {
            del_his_dialog();
        } else if (id == R.id.tx_search) {
            // The field is trimmed, so blank input stops inside do_search without saving anything.
            do_search(edit_txt.getText().toString().trim());
        }
    }

    /**
     * Rebuilds the chips from the saved history; with no history the history block is hidden.
     */
    private void init_history() {
        // The chips are cleared first, so each rebuild after a save or a clear shows the saved
        // list once, not added on top of the old chips.
        txt_his.removeAllViews();
        List<String> list = PreferencesUtil.getHistoryList(instance);
        if (list == null || list.size() == 0) {
            rel_hie.setVisibility(View.GONE);
            return;
        }
        rel_hie.setVisibility(View.VISIBLE);
        for (String word : list) {
            // txt_his is passed for layout params but not attached here; addView below adds the
            // chip.
            View view = LayoutInflater.from(instance).inflate(R.layout.adapter_search_keyword, txt_his, false);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(word);
            // The word rides on the tag so the shared listener code reads the chip's own word.
            tv_content.setTag(word);
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These chips bypass viewClick, so the Click_Util.fastClick() check guards
                    // against fast repeat taps here.
                    if (!Click_Util.fastClick()) {
                        return;
                    }
                    String key = (String) view.getTag();
                    edit_txt.setText(key);
                    // The cursor moves to the end of the filled-in word.
                    edit_txt.setSelection(key.length());
                    do_search(key);
                }
            });
            txt_his.addView(view);
        }
    }

    /**
     * 清空搜索历史确认框
     */
    private void del_his_dialog() {
        RelativeLayout rel = (RelativeLayout) LayoutInflater.from(instance).inflate(R.layout.del_his_dialog, null);
        final Dialog dialog = new AlertDialog.Builder(instance, R.style.mdialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setContentView(rel);

        rel.findViewById(R.id.tx_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        rel.findViewById(R.id.tx_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the history is cleared, and init_history then redraws
                // from whatever PreferencesUtil still returns.
                dialog.dismiss();
                PreferencesUtil.cleanHistory(instance);
                init_history();
            }
        });
    }

    /**
     * An empty word does nothing. Otherwise the word is saved to the history before the request,
     * and the first 20 matches replace the results.
     */
    private void do_search(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        hideSoftWorldInput(edit_txt, true);
        // The word is saved before the request, so it reaches the history even when the request
        // fails.
        PreferencesUtil.saveHistoryCode(instance, word);
        init_history();

        String keyword;
        try {
            // Spaces become '+' and non-ASCII characters become %XX bytes, so "a b" is sent as
            // "a+b". The catch only runs if UTF-8 is unsupported, which Java never reports.
            keyword = URLEncoder.encode(word, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            keyword = word;
        }
        // Only page 1 of size 20 is fetched; no further pages load.
        String url = Api.http + "video/query?pageNum=1&pageSize=20&uid=" + Api.uid + "&keyword=" + keyword;
        OkHttpManager.getInstance().asyncJsonStringByURL(url, new OkHttpManager.StringCallback() {
            @Override
            public void onFailure(IOException e) {
            }

            @Override
            public void onResponse(String response) {
                if (response == null || isFinishing()) {
                    return;
                }
                // The rows sit two levels down, at data.data; a missing level leaves list null.
                Video_Bean bean = new Gson().fromJson(response, Video_Bean.class);
                List<Video_Bean.DataBeanX.DataBean> list = null;
                if (bean != null && bean.getData() != null) {
                    list = bean.getData().getData();
                }
                // Any reply that gets this far replaces the history view with the results block,
                // whether it has rows or not.
                rel_hie.setVisibility(View.GONE);
                search_data.setVisibility(View.VISIBLE);
                if (list != null && list.size() > 0) {
                    lin_null.setVisibility(View.GONE);
                    recycle_view_data.setVisibility(View.VISIBLE);
                    searchAdapter.setDataList(list);
                } else {
                    //没有找到相关短剧
                    searchAdapter.setDataList(null);
                    // setDataList(null) makes getItemCount return 0, so no old rows stay behind
                    // the empty state.
                    recycle_view_data.setVisibility(View.GONE);
                    lin_null.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Opens a result the way the home grid does: the drama SDK player for isCsj 1, otherwise the
     * app's own player (the review twin when Api.ver_type is 1).
     */
    private void video_play(Video_Bean.DataBeanX.DataBean bean) {
        // Result taps share the Click_Util.fastClick() check, so a double tap does not open two
        // players.
        if (!Click_Util.fastClick()) {
            return;
        }
        if (bean != null) {
            //0视频播放1穿山甲
            if (bean.getIsCsj() == 1) {
                // isCsj 1 opens the drama SDK player by vid, starting at index 1, with freeNum and
                // ggnum (sent as freeEpisodes) passed along.
                startActivity(new Intent(instance, CSJVideo_Play_Activity.class)
                        .putExtra("vId", bean.getVid())
                        .putExtra("index", 1)
                        .putExtra("freeNum", bean.getFreeNum())
                        .putExtra("freeEpisodes", bean.getGgnum()));
            } else {
                // The app's own players receive the whole bean under "video_bean"; ver_type 1
                // picks the review twin.
                if (Api.ver_type == 1) {
                    startActivity(new Intent(instance, VideoPlay_Activity_Check.class).putExtra("video_bean", bean));
                } else {
                    startActivity(new Intent(instance, VideoPlay_Activity.class).putExtra("video_bean", bean));
                }
            }
        }
    }

    /**
     * 搜索结果列表 (video_search_item)
     */
    private class Search_Adapter extends RecyclerView.Adapter<Search_Adapter.ViewHolder> {

        private Context mContext;
        /**
         * Null until the first reply, and null again after a search with no matches.
         */
        private List<Video_Bean.DataBeanX.DataBean> mDataList;

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img_icon;
            TextView tx_title, tx_tag, tx_play_num;
            LinearLayout lin_root;

            public ViewHolder(View view) {
                super(view);
                img_icon = view.findViewById(R.id.img_icon);
                tx_title = view.findViewById(R.id.tx_title);
                tx_tag = view.findViewById(R.id.tx_tag);
                tx_play_num = view.findViewById(R.id.tx_play_num);
                lin_root = view.findViewById(R.id.lin_root);
            }
        }

        Search_Adapter(Context context) {
            mContext = context;
        }

        public void setDataList(List<Video_Bean.DataBeanX.DataBean> list) {
            mDataList = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_search_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Video_Bean.DataBeanX.DataBean bean = mDataList.get(position);
            if (bean != null) {
                // Images are centre-cropped and then given 20-pixel rounded corners;
                // splash_loading shows both while loading and on error.
                Glide.with(mContext).load(bean.getVideoImg()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20)).placeholder(R.mipmap.splash_loading).error(R.mipmap.splash_loading)).into(holder.img_icon);
                holder.tx_title.setText(bean.getVname());
                holder.tx_tag.setText(bean.getCategories());
                holder.tx_play_num.setText(ToolUtil.getCode(bean.getSeeNum()));

                // A keyed tag is used so the bean does not clash with other tags on this view. The
                // tap reads it back, so a recycled row opens its current drama.
                holder.lin_root.setTag(R.id.video_play_1, bean);
                holder.lin_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        video_play((Video_Bean.DataBeanX.DataBean) view.getTag(R.id.video_play_1));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 for the null list that setDataList(null) leaves after an empty search.
            return mDataList == null ? 0 : mDataList.size();
        }
    }
}
