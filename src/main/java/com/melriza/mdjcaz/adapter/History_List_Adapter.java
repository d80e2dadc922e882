/*
 * RecyclerView adapter for a grouped viewing history. It flattens GroupBean entries into rows,
 * with one header row per group followed by one row per item in that group. getItemCount,
 * getItemViewType and onBindViewHolder all walk the groups in order with the same running offset,
 * which maps a flat position to a header (view type 0) or an item (type 1). Item rows show the
 * cover, name, episode total and progress label. Tapping an item row hands its bean to the
 * VideoHistory_Play_Click listener.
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
import com.melriza.mdjcaz.entity.GroupBean;
import com.melriza.mdjcaz.entity.Video_Bean;

import java.util.List;

/**
 * 收藏历史
 */
public class History_List_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference, not copied. getAll_data returns this same list, and clean() empties it in
     * place.
     */
    private List<GroupBean> mDataList;

    private boolean add_title_three = false, add_title_other = false;

    private static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView group_name;

        public GroupViewHolder(View itemView) {
            super(itemView);
            group_name = itemView.findViewById(R.id.group_name);
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView video_image;
        TextView name;
        TextView tx_tag, tx_all;
        LinearLayout lin_root;

        public ItemViewHolder(View view) {
            super(view);
            video_image = view.findViewById(R.id.video_image);
            name = view.findViewById(R.id.name);
            tx_tag = view.findViewById(R.id.tx_tag);
            lin_root = view.findViewById(R.id.lin_root);
            tx_all = view.findViewById(R.id.tx_all);

        }
    }

    public History_List_Adapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<GroupBean> list) {
        mDataList = list;
        notifyDataSetChanged();

    }

    public List<GroupBean> getAll_data() {
        return mDataList;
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
     * Appends without any notify call, so new groups appear only after something else refreshes
     * the adapter. When no list exists yet, the given list itself becomes the data.
     */
    public void addAll_data(List<GroupBean> list) {
        if (mDataList == null) {
            mDataList = list;
        } else {
            mDataList.addAll(list);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns type 0 for group headers; every other type gets the history item
        // layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
            return new GroupViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_history_item, parent, false);
            return new ItemViewHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // currentPosition is the flat index of the current group's header. Example with groups of
        // 2 and 3 items: group A spans positions 0 to 2 and group B spans 3 to 6. Position 5 is
        // therefore reached with currentPosition 3 and maps to item 5 - 3 - 1 = 1 of group B.
        int currentPosition = 0;
        for (GroupBean group : mDataList) {
            // The extra 1 counts the header row, so an empty group still takes one position.
            int groupCount = 1 + group.getItems().size();
            if (position < currentPosition + groupCount) {
                if (position == currentPosition) {
                    // The cast holds because getItemViewType returns 0 for exactly this position,
                    // so RecyclerView created a GroupViewHolder for it.
                    GroupViewHolder groupHolder = (GroupViewHolder) holder;
                    groupHolder.group_name.setText(group.getName());
                }
                // 绑定子项数据

                else {
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;

                    // Subtracting the header offset gives the index within the group's items, and
                    // the element is then cast to the video bean type.
                    Video_Bean.DataBeanX.DataBean bean = (Video_Bean.DataBeanX.DataBean) group.getItems().get(position - currentPosition - 1);

                    if (bean != null) {


                        Glide.with(mContext).load(bean.getVideoImg()).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20)).placeholder(R.mipmap.splash_loading).error(R.mipmap.splash_loading)).into(itemHolder.video_image);
                        itemHolder.name.setText(bean.getVname());

                        // Fills the all_num format with the episode total.
                        itemHolder.tx_all.setText(String.format(mContext.getString(R.string.all_num), bean.getEpisode()));
                        int index =bean.getIndex() ;
                        // An index above zero fills the start_index format with that number; zero
                        // or below shows the no_start text.
                        if(index>0){
                            itemHolder.tx_tag.setText(String.format(mContext.getString(R.string.start_index),index));
                        }else{
                            itemHolder.tx_tag.setText(mContext.getString(R.string.no_start));
                        }

                        // The bean is stored on the row view under the video_play_1 key, and the
                        // click listener reads it back from there.
                        itemHolder.lin_root.setTag(R.id.video_play_1, bean);
                        itemHolder.lin_root.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Video_Bean.DataBeanX.DataBean bean = (Video_Bean.DataBeanX.DataBean) view.getTag(R.id.video_play_1);

                                if (videoPlayClick != null) {
                                    videoPlayClick.video_history_play(bean);
                                }
                            }
                        });

                    }
                }
                // Binding stops once the owning group has been found.
                return;
            }
            currentPosition += groupCount;
        }
        // Reached only when the position lies beyond the last group's rows.
        throw new IllegalArgumentException("Invalid position");

    }


    @Override
    public int getItemCount() {
        // Adds one header plus the items for each group; for groups of 2 and 3 items, that is 3 +
        // 4 = 7.
        if (mDataList == null) {
            return 0;
        } else {
            int count = 0;
            for (GroupBean group : mDataList) {
                count += 1 + group.getItems().size();
            }
            return count;
        }
    }


    @Override
    public int getItemViewType(int position) {
        int currentPosition = 0;
        for (GroupBean group : mDataList) {
            int groupCount = 1 + group.getItems().size();
            if (position < currentPosition + groupCount) {
                // The first row of each group's span is its header; every later row in the span is
                // an item.
                return (position == currentPosition) ? 0 : 1;
            }
            currentPosition += groupCount;
        }
        // Reached only when the position lies beyond the last group's rows.
        throw new IllegalArgumentException("Invalid position");

    }


    public interface VideoHistory_Play_Click {
        public void video_history_play(Video_Bean.DataBeanX.DataBean bean);
    }

    public VideoHistory_Play_Click videoPlayClick;

    public void setVideoHistory_Play_Click(VideoHistory_Play_Click videoPlayClick) {
        this.videoPlayClick = videoPlayClick;
    }


}
