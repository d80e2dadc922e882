/*
 * RecyclerView adapter that shows video entries, each with a rounded cover image, name, category
 * text and a formatted view count. The owner fills it with setDataList or addAll_data and
 * registers a Video_Play_Click listener. Tapping a row passes that row's bean to the listener.
 * With no list set, the adapter reports zero rows.
 */
package com.melriza.mdjcaz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.entity.Video_Bean;
import com.melriza.mdjcaz.tool.ToolUtil;

import java.util.List;

/**
 * 所有
 */
public class All_List_Adapter extends RecyclerView.Adapter<All_List_Adapter.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference, not copied, so clean() empties the caller's own list object.
     */
    private List<Video_Bean.DataBeanX.DataBean> mDataList;


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView video_image;
        TextView name;
        TextView tx_tag;
        TextView tx_play_num;
        LinearLayout lin_root;

        public ViewHolder(View view) {
            super(view);
            video_image = view.findViewById(R.id.video_image);
            name = view.findViewById(R.id.name);
            tx_tag = view.findViewById(R.id.tx_tag);
            tx_play_num = view.findViewById(R.id.tx_play_num);
            lin_root = view.findViewById(R.id.lin_root);

        }
    }

    public All_List_Adapter(Context context) {
        mContext = context;

    }

    public void setDataList(List<Video_Bean.DataBeanX.DataBean> list) {
        mDataList = list;
        notifyDataSetChanged();

    }


    /**
     * Does nothing if no list has been set yet.
     */
    public void clean() {
        if (mDataList != null) {
            mDataList.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * Appends without any notify call, so new rows appear only after something else refreshes the
     * adapter. When no list exists yet, the given list itself becomes the data.
     */
    public void addAll_data(List<Video_Bean.DataBeanX.DataBean> list) {
        if (mDataList == null) {
            mDataList = list;
        } else {
            mDataList.addAll(list);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null entry is skipped, which leaves the recycled row showing whatever it was last
        // bound to.
        Video_Bean.DataBeanX.DataBean bean = mDataList.get(position);
        if (bean != null) {


            // CenterCrop runs before RoundedCorners(20), so the corners are cut on the cropped
            // image. The loading picture is shown both while loading and on error.
            Glide.with(mContext).load(bean.getVideoImg()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20)).placeholder(R.mipmap.splash_loading).error(R.mipmap.splash_loading)).into(holder.video_image);
            holder.name.setText(bean.getVname());
            holder.tx_tag.setText(bean.getCategories());
            // The raw play count goes through ToolUtil.getCode before display.
            holder.tx_play_num.setText(ToolUtil.getCode(bean.getSeeNum()));

            // The bean is stored on the row view under the video_play_1 key, and the listener
            // reads it back from the tapped view, so it gets the bean from the row's latest bind.
            holder.lin_root.setTag(R.id.video_play_1, bean);
            holder.lin_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Video_Bean.DataBeanX.DataBean bean = (Video_Bean.DataBeanX.DataBean) view.getTag(R.id.video_play_1);

                    // Taps are ignored until a listener is registered.
                    if (videoPlayClick != null) {
                        videoPlayClick.video_play(bean);
                    }
                }
            });

        }
    }




    @Override
    public int getItemCount() {
        if (mDataList == null) {
            return 0;
        } else {
            return mDataList.size();
        }

    }


    public interface Video_Play_Click {
        public void video_play(Video_Bean.DataBeanX.DataBean bean);
    }

    public Video_Play_Click videoPlayClick;

    public void setVideo_Play_Click(Video_Play_Click videoPlayClick) {
        this.videoPlayClick = videoPlayClick;
    }


}
