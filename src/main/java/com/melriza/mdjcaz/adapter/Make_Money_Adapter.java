/*
 * Shows withdrawal amounts as rows and highlights the one at index. A tap does not change the
 * highlight itself: it passes the position to Video_Money_Click, whose handler is expected to call
 * notify_pos to move the highlight and getindex_num to read the amount. Until then no row is
 * highlighted.
 */
package com.melriza.mdjcaz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.databinding.TxItemBinding;

import java.util.List;

/**
 * 提现金额列表
 */
public class Make_Money_Adapter extends RecyclerView.Adapter<Make_Money_Adapter.ViewHolder> {

    private Context mContext;

    private List<String> mDataList;

    /**
     * Position of the highlighted amount; -1 until video_money picks one through notify_pos.
     */
    private int index = -1;

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tx_num, tx_y;
        RelativeLayout rel_root;

        public ViewHolder(TxItemBinding binding) {
            super(binding.getRoot());
            tx_num = binding.txNum;
            tx_y = binding.txY;
            rel_root = binding.relRoot;
        }

    }

    public Make_Money_Adapter(Context context, List<String> list) {
        mContext = context;
        mDataList = list;
    }

    /**
     * Redraws every row. Any value that matches no position, such as -1, leaves all rows in the
     * normal style.
     */
    public void notify_pos(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Returns an empty string when there is no list.
     */
    public String getindex_num(int index) {
        if (mDataList == null) {
            return "";
        }
        // index must be a valid position in the list, or get throws.
        return mDataList.get(index);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TxItemBinding binding = TxItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = mDataList.get(position);
        holder.tx_num.setText(item);
        // Both branches set background and colours, because a recycled row keeps its old styling.
        if (index == position) {
            holder.rel_root.setBackgroundResource(R.mipmap.tx_sel);
            holder.tx_num.setTextColor(mContext.getColor(R.color.main_txt_num_sel));
            holder.tx_y.setTextColor(mContext.getColor(R.color.main_txt_num_sel));
        } else {
            holder.rel_root.setBackgroundResource(R.mipmap.tx_nor);
            holder.tx_num.setTextColor(mContext.getColor(R.color.main_txt_num_nor));
            holder.tx_y.setTextColor(mContext.getColor(R.color.main_txt_num_nor));
        }
        // The bind-time position is stored as the tag. notify_pos redraws all rows, so the tag
        // stays current.
        holder.rel_root.setTag(position);
        holder.rel_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int p = (int) view.getTag();
                // With no listener set, taps are ignored.
                if (video_money_click != null) {
                    video_money_click.video_money(p);
                }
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


    public interface Video_Money_Click {
        public void video_money(int pos);
    }

    /**
     * Public, so it can be set directly or through setVideo_Money_Click.
     */
    public Video_Money_Click video_money_click;

    public void setVideo_Money_Click(Video_Money_Click video_money_click) {
        this.video_money_click = video_money_click;
    }
}
