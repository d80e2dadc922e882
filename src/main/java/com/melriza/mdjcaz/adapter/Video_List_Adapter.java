/*
 * Shows a list of episode tiles in a RecyclerView, each inflated from video_tab_item and labelled
 * with its episode number through the tx_index_num format string. Every tile uses the same cover
 * image, taken from the single video_dataBean passed to the constructor. A lock overlay is picked
 * for each row from the bean's getIsLock value and from play_index. Taps go through the row's tag
 * to an optional VideoPop_Play_Click listener set with setVideoPop_Play_Click. setDataList swaps
 * the list and redraws all rows.
 */
package com.melriza.mdjcaz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.entity.Video_AllBean;
import com.melriza.mdjcaz.entity.Video_Bean;

import java.util.List;

public class Video_List_Adapter extends RecyclerView.Adapter<Video_List_Adapter.ViewHolder> {
    /**
     * Left null until setVideoPop_Play_Click is called, and taps are ignored while it is null.
     */
    public VideoPop_Play_Click videoPlayClick;
    private Context mContext;
    private List<Video_AllBean.DataBean> mDataList;
    /**
     * Only its getVideoImg is read, so every row gets the same cover.
     */
    private Video_Bean.DataBeanX.DataBean video_dataBean;
    /**
     * Episode number matched against each bean's getVideoNum to find the current row.
     */
    private  int play_index;
    public Video_List_Adapter(Context mContext, List<Video_AllBean.DataBean> mDataList, Video_Bean.DataBeanX.DataBean dataBean,  int index) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        video_dataBean=dataBean;
        play_index=index;
    }

    /**
     * Keeps the given list reference and rebinds every row, and a null list gives zero rows
     * through getItemCount.
     */
    public void setDataList(List<Video_AllBean.DataBean> mList) {
        this.mDataList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Video_List_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_tab_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Video_List_Adapter.ViewHolder holder, int position) {
        // A null entry binds nothing, so the row keeps whatever its recycled holder last showed.
        Video_AllBean.DataBean bean = mDataList.get(position);
        if (bean != null) {
            // Center-crops and then rounds the corners with a radius of 20 pixels, and shows
            // splash_loading both while loading and on failure.
            Glide.with(mContext).load(video_dataBean.getVideoImg()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20)).placeholder(R.mipmap.splash_loading).error(R.mipmap.splash_loading)).into(holder.video_image);
            holder.name.setText(String.format(mContext.getString(R.string.tx_index_num), bean.getVideoNum()));
            // When isLock is 1 the overlay appears only on the current episode, with the unlock
            // panel. For example, with play_index 3 episode 3 shows lin_unlock and episode 4 hides
            // rel_lock. Any other isLock value shows the overlay with the lock panel.
            if (bean.getIsLock() == 1) {//免费
                if(play_index==bean.getVideoNum()){
                    holder.rel_lock.setVisibility(View.VISIBLE);
                    holder.lin_lock.setVisibility(View.GONE);
                    holder.lin_unlock.setVisibility(View.VISIBLE);
                }else holder.rel_lock.setVisibility(View.GONE);
            } else {
                holder.rel_lock.setVisibility(View.VISIBLE);
                holder.lin_lock.setVisibility(View.VISIBLE);
                holder.lin_unlock.setVisibility(View.GONE);
            }

            // The bean is stored as the view's tag, so the click reads the row's current bean and
            // not a position captured when the listener was made.
            holder.rel_video.setTag(bean);
            holder.rel_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Video_AllBean.DataBean mBean = (Video_AllBean.DataBean) v.getTag();
                    if(mBean!=null){
                        if(videoPlayClick!=null)
                        videoPlayClick.video_episode_play(mBean);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding doesn't search for them
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView video_image;          //视频封面
        TextView name;
        RelativeLayout rel_video,rel_lock;
        LinearLayout lin_lock, lin_unlock;

        public ViewHolder(View view) {
            super(view);
            video_image = view.findViewById(R.id.video_image);
            name = view.findViewById(R.id.name);
            rel_video = view.findViewById(R.id.rel_video);
            rel_lock = view.findViewById(R.id.rel_lock);
            lin_lock = view.findViewById(R.id.lin_lock);
            lin_unlock = view.findViewById(R.id.lin_unlock);
        }
    }

    /**
     * Receives the bean of the tapped episode.
     */
    public interface VideoPop_Play_Click {
        void video_episode_play(Video_AllBean.DataBean dataBean);
    }

    public void setVideoPop_Play_Click(VideoPop_Play_Click videoPlayClick) {
        this.videoPlayClick = videoPlayClick;
    }
}
