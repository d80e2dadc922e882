/*
 * Feeds a vertical episode player list. The constructor stores the episode list and the parent
 * drama, and both are read again on every bind. onCreateViewHolder picks the layout from
 * Api.ver_type and wires the player's tap gestures once per holder. onBindViewHolder then fills
 * the player, cover, title, tags and like/favorite state for the position. Like, favorite and tap
 * events all pass through the public video_click field, read when each event happens. A listener
 * set with setVideo_Click after the list is showing therefore still receives them, and events
 * before that are dropped.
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
import com.melriza.mdjcaz.databinding.VideoplayItemBinding;
import com.melriza.mdjcaz.databinding.VideoplayItemCheckBinding;
import com.melriza.mdjcaz.entity.Video_AllBean;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.http.Api;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.util.List;

/**
 * 剧集播放: one full-screen row per episode of one drama (videoplay_item, or videoplay_item_check
 * when Api.ver_type is 1). Each player is set up with the episode's video and its number as the
 * title. A tap on the video reports videoTop_click(1, position), a double tap
 * videoTop_click(2, position).
 */
public class VideoPlay_Adapter extends RecyclerView.Adapter<VideoPlay_Adapter.ViewHolder> {

    /**
     * Used to format the episode label and as the Glide request context.
     */
    private Context mContext;

    /**
     * Held by reference and read on every bind; getItemCount counts a null list as empty.
     */
    private List<Video_AllBean.DataBean> mDataList;

    /**
     * The drama the episodes belong to: its name and tags are shown on every row.
     */
    private Video_Bean.DataBeanX.DataBean video_dataBean;

    /**
     * Both layouts expose the same view ids, so either constructor leaves the holder with
     * identical fields and the bind code does not care which layout was inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        My_JZvdStd jz_video;
        TextView csj_title, csj_desc, like_num, favorite_num;
        /**
         * Four tag slots, always in this order; the tag loop in onBindViewHolder is bounded by
         * this array's length, not by the number of tags.
         */
        TextView[] tag_display;
        ImageView like_icon, favorite_icon;
        LinearLayout lin_like, lin_favorite;

        public ViewHolder(VideoplayItemBinding b) {
            super(b.getRoot());
            set_views(b.jzVideo, b.csjTitle, b.csjDesc, b.likeNum, b.favoriteNum, b.likeIcon, b.favoriteIcon,
                    b.linLike, b.linFavorite, new TextView[]{b.tagDisplay, b.tagDisplay2, b.tagDisplay3, b.tagDisplay4});
        }

        public ViewHolder(VideoplayItemCheckBinding b) {
            super(b.getRoot());
            set_views(b.jzVideo, b.csjTitle, b.csjDesc, b.likeNum, b.favoriteNum, b.likeIcon, b.favoriteIcon,
                    b.linLike, b.linFavorite, new TextView[]{b.tagDisplay, b.tagDisplay2, b.tagDisplay3, b.tagDisplay4});
        }

        /**
         * Shared by both constructors so the two bindings map onto one set of fields.
         */
        private void set_views(My_JZvdStd jz_video, TextView csj_title, TextView csj_desc, TextView like_num, TextView favorite_num,
                               ImageView like_icon, ImageView favorite_icon,
                               LinearLayout lin_like, LinearLayout lin_favorite, TextView[] tag_display) {
            this.jz_video = jz_video;
            this.csj_title = csj_title;
            this.csj_desc = csj_desc;
            this.like_num = like_num;
            this.favorite_num = favorite_num;
            this.like_icon = like_icon;
            this.favorite_icon = favorite_icon;
            this.lin_like = lin_like;
            this.lin_favorite = lin_favorite;
            this.tag_display = tag_display;
        }
    }

    /**
     * dataBean may be null; binding then leaves the title unset and hides every tag slot.
     */
    public VideoPlay_Adapter(Context context, List<Video_AllBean.DataBean> list, Video_Bean.DataBeanX.DataBean dataBean) {
        mContext = context;
        mDataList = list;
        video_dataBean = dataBean;
    }

    /**
     * Returns the same list the adapter reads, so a caller that changes it must notify the
     * adapter.
     */
    public List<Video_AllBean.DataBean> getAll_List() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is chosen from Api.ver_type each time a holder is created; viewType is not
        // consulted.
        ViewHolder holder = Api.ver_type == 1
                ? new ViewHolder(VideoplayItemCheckBinding.inflate(inflater, parent, false))
                : new ViewHolder(VideoplayItemBinding.inflate(inflater, parent, false));

        // Attached once per holder rather than per bind; the player resolves the holder's current
        // adapter position at tap time, so a recycled holder reports its new position.
        holder.jz_video.setTopClick(holder, new My_JZvdStd.TopClick() {
            @Override
            public void videoTop_click(int type, int index) {
                // Taps before setVideo_Click are dropped.
                if (video_click != null) video_click.videoTop_click(type, index);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns early and leaves the holder showing whatever it showed last.
        Video_AllBean.DataBean bean = mDataList.get(position);
        if (bean == null) return;
        // The label comes from the tx_index_num format with the episode number, e.g. videoNum 3
        // fills in 3; the same text is the player title and the description line.
        String index_txt = String.format(mContext.getString(R.string.tx_index_num), bean.getVideoNum());

        holder.jz_video.setUp(bean.getVideoUrl(), index_txt);
        // The episode's cover, or the drama's when the episode has none.
        String img = bean.getVideoImg();
        if (TextUtils.isEmpty(img) && video_dataBean != null) {
            img = video_dataBean.getVideoImg();
        }
        Glide.with(mContext).load(img).into(holder.jz_video.posterImageView);

        // Stays null without a drama bean, which makes tags below an empty array.
        String categories = null;
        if (video_dataBean != null) {
            holder.csj_title.setText(video_dataBean.getVname());
            categories = video_dataBean.getCategories();
        }
        holder.csj_desc.setText(index_txt);
        // categories is a comma-separated list; up to four tags are shown and the rest hidden.
        String[] tags = TextUtils.isEmpty(categories) ? new String[0] : categories.split(",");
        for (int i = 0; i < holder.tag_display.length; i++) {
            // A slot keeps its index, so "a, ,b" shows "a" in slot 0, hides slot 1 because it is
            // blank after trimming, shows "b" in slot 2 and hides slot 3; tags past the fourth are
            // ignored.
            if (i < tags.length && !TextUtils.isEmpty(tags[i].trim())) {
                holder.tag_display[i].setText(tags[i].trim());
                holder.tag_display[i].setVisibility(View.VISIBLE);
            } else {
                holder.tag_display[i].setVisibility(View.GONE);
            }
        }

        // Only isLike 1 selects the highlighted icon; any other value shows the plain one.
        holder.like_icon.setImageResource(bean.getIsLike() == 1 ? R.mipmap.like_sel_icon : R.mipmap.like_icon);
        holder.like_num.setText(ToolUtil.getCode_num(bean.getLikeNum()));
        // Same texts as the activity's do_favorite.
        if (bean.getIsFavorite() == 1) {
            holder.favorite_icon.setImageResource(R.mipmap.favorite_sel_icon);
            holder.favorite_num.setText("已收藏");
        } else {
            holder.favorite_icon.setImageResource(R.mipmap.favorite_icon);
            holder.favorite_num.setText("收藏");
        }

        // The bean rides on the view so each click forwards the bean bound most recently, even
        // after the holder is rebound.
        holder.lin_like.setTag(bean);
        holder.lin_favorite.setTag(bean);
        // The listeners are replaced on every bind.
        holder.lin_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video_click != null) video_click.video_like((Video_AllBean.DataBean) view.getTag());
            }
        });
        holder.lin_favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (video_click != null) video_click.video_favorite((Video_AllBean.DataBean) view.getTag());
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        } else {
            return mDataList.size();
        }
    }


    /**
     * Events the host screen receives: a tap or double tap on the video with its position, and
     * presses on the favorite and like areas with the bound episode.
     */
    public interface Video_Click {
        /**
         * @param type 1 单击 2 双击
         */
        void videoTop_click(int type, int index);

        void video_favorite(Video_AllBean.DataBean dataBean);

        void video_like(Video_AllBean.DataBean dataBean);
    }

    /**
     * Public and nullable; every event checks it for null before use.
     */
    public Video_Click video_click;

    public void setVideo_Click(Video_Click video_click) {
        this.video_click = video_click;
    }
}
