/*
 * Each row binds one drama to a My_JZvdStd player, along with its title, episode count, up to four
 * category tags, and like and favorite states with counts. Taps on like, favorite and the
 * all-episodes views pass the row's current bean to one Video_Click listener. Player taps come
 * back through the TopClick hook set once per holder. The list object is shared: addAll_data grows
 * it in place, getAll_List hands out the same reference, and the caller does the notifying.
 */
package com.melriza.mdjcaz.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.custom.My_JZvdStd;
import com.melriza.mdjcaz.databinding.ItemViewPagerBinding;
import com.melriza.mdjcaz.databinding.ItemViewPagerCheckBinding;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.util.List;

/**
 * 推荐视频流: one full-screen row per drama (item_view_pager, or item_view_pager_check when
 * Api.ver_type is 1). A tap on the video reports videoTop_click(1, position), a double tap
 * videoTop_click(2, position).
 */
public class MyVideo_Adapter extends RecyclerView.Adapter<MyVideo_Adapter.ViewHolder> {

    private Context mContext;

    /**
     * The caller's list is kept without copying. It grows in place through addAll_data and is
     * handed out as is by getAll_List.
     */
    private List<Video_Bean.DataBeanX.DataBean> mDataList;

    static class ViewHolder extends RecyclerView.ViewHolder {
        My_JZvdStd jz_video;
        TextView csj_title, csj_desc, like_num, favorite_num, video_all;
        /**
         * Four tag slots, filled in order from the comma-split categories.
         */
        TextView[] tag_display;
        ImageView like_icon, favorite_icon;
        LinearLayout lin_like, lin_favorite, lin_display;

        public ViewHolder(ItemViewPagerBinding b) {
            super(b.getRoot());
            // Both bindings expose views with the same names, so one holder type and one bind path
            // serve either layout.
            set_views(b.jzVideo, b.csjTitle, b.csjDesc, b.likeNum, b.favoriteNum, b.videoAll, b.likeIcon, b.favoriteIcon,
                    b.linLike, b.linFavorite, b.linDisplay, new TextView[]{b.tagDisplay, b.tagDisplay2, b.tagDisplay3, b.tagDisplay4});
        }

        public ViewHolder(ItemViewPagerCheckBinding b) {
            super(b.getRoot());
            set_views(b.jzVideo, b.csjTitle, b.csjDesc, b.likeNum, b.favoriteNum, b.videoAll, b.likeIcon, b.favoriteIcon,
                    b.linLike, b.linFavorite, b.linDisplay, new TextView[]{b.tagDisplay, b.tagDisplay2, b.tagDisplay3, b.tagDisplay4});
        }

        private void set_views(My_JZvdStd jz_video, TextView csj_title, TextView csj_desc, TextView like_num, TextView favorite_num,
                               TextView video_all, ImageView like_icon, ImageView favorite_icon,
                               LinearLayout lin_like, LinearLayout lin_favorite, LinearLayout lin_display, TextView[] tag_display) {
            this.jz_video = jz_video;
            this.csj_title = csj_title;
            this.csj_desc = csj_desc;
            this.like_num = like_num;
            this.favorite_num = favorite_num;
            this.video_all = video_all;
            this.like_icon = like_icon;
            this.favorite_icon = favorite_icon;
            this.lin_like = lin_like;
            this.lin_favorite = lin_favorite;
            this.lin_display = lin_display;
            this.tag_display = tag_display;
        }
    }

    public MyVideo_Adapter(Context context, List<Video_Bean.DataBeanX.DataBean> list) {
        mContext = context;
        mDataList = list;
    }

    /**
     * Does not notify; the caller reports the inserted range.
     */
    public void addAll_data(List<Video_Bean.DataBeanX.DataBean> list) {
        // A null list adopts the given one; otherwise rows are appended. With 10 rows and 5 added,
        // the new rows take positions 10 to 14.
        if (mDataList == null) {
            mDataList = list;
        } else {
            mDataList.addAll(list);
        }
    }

    public List<Video_Bean.DataBeanX.DataBean> getAll_List() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is chosen when each holder is created, from ver_type at that moment.
        ViewHolder holder = Api.ver_type == 1
                ? new ViewHolder(ItemViewPagerCheckBinding.inflate(inflater, parent, false))
                : new ViewHolder(ItemViewPagerBinding.inflate(inflater, parent, false));

        // The hook is set once per holder, with the holder handed over, instead of on every bind.
        holder.jz_video.setTopClick(holder, new My_JZvdStd.TopClick() {
            @Override
            public void videoTop_click(int type, int index) {
                // With no listener set, player taps are dropped.
                if (video_click != null) video_click.videoTop_click(type, index);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Video_Bean.DataBeanX.DataBean bean = mDataList.get(position);
        // A null entry is left unbound.
        if (bean == null) return;

        // The player is set up with the video URL and the drama name on every bind, so a recycled
        // row plays its new drama.
        holder.jz_video.setUp(bean.getVideoUrl(), bean.getVname());
        Glide.with(mContext).load(bean.getVideoImg()).into(holder.jz_video.posterImageView);

        holder.csj_title.setText(bean.getVname());
        holder.csj_desc.setText(String.format(mContext.getString(R.string.all_num), bean.getEpisode()));
        // categories is a comma-separated list; up to four tags are shown and the rest hidden.
        String[] tags = TextUtils.isEmpty(bean.getCategories()) ? new String[0] : bean.getCategories().split(",");
        for (int i = 0; i < holder.tag_display.length; i++) {
            // Each tag is trimmed, and blank entries hide their slot. For example, "Romance,
            // City,,Drama" shows Romance and City, hides slot 3 and shows Drama in slot 4.
            if (i < tags.length && !TextUtils.isEmpty(tags[i].trim())) {
                holder.tag_display[i].setText(tags[i].trim());
                holder.tag_display[i].setVisibility(View.VISIBLE);
            } else {
                holder.tag_display[i].setVisibility(View.GONE);
            }
        }

        // Only isLike 1 gets the selected icon; any other value shows the normal icon. Favorite
        // works the same way below.
        holder.like_icon.setImageResource(bean.getIsLike() == 1 ? R.mipmap.like_sel_icon : R.mipmap.like_icon);
        holder.like_num.setText(ToolUtil.getCode_num(bean.getVideoLikeNum()));
        holder.favorite_icon.setImageResource(bean.getIsFavorite() == 1 ? R.mipmap.favorite_sel_icon : R.mipmap.favorite_icon);
        holder.favorite_num.setText(ToolUtil.getCode_num(bean.getVideoShoucangNum()));

        // The bean travels as the tag so a recycled row reports the drama it now shows.
        holder.lin_like.setTag(bean);
        holder.lin_favorite.setTag(bean);
        holder.video_all.setTag(bean);
        holder.lin_display.setTag(bean);
        holder.lin_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video_click != null) video_click.video_like((Video_Bean.DataBeanX.DataBean) view.getTag());
            }
        });
        holder.lin_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video_click != null) video_click.video_favorite((Video_Bean.DataBeanX.DataBean) view.getTag());
            }
        });
        // One listener serves both video_all and lin_display, and each reads the bean from its own
        // tag.
        View.OnClickListener all_click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video_click != null) video_click.video_all((Video_Bean.DataBeanX.DataBean) view.getTag());
            }
        };
        holder.video_all.setOnClickListener(all_click);
        holder.lin_display.setOnClickListener(all_click);
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        } else {
            return mDataList.size();
        }
    }


    public interface Video_Click {
        //全集
        void video_all(Video_Bean.DataBeanX.DataBean video_bean);

        void video_favorite(Video_Bean.DataBeanX.DataBean video_bean);

        void video_like(Video_Bean.DataBeanX.DataBean video_bean);

        /**
         * @param type 1 单击 2 双击
         */
        void videoTop_click(int type, int index);
    }

    /**
     * Public, so it can be set directly or through setVideo_Click; null drops every event.
     */
    public Video_Click video_click;

    public void setVideo_Click(Video_Click video_click) {
        this.video_click = video_click;
    }
}
