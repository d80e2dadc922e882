/*
 * RecyclerView adapter for a list of strings in which one row is highlighted. The row at the
 * stored index gets the selected background and colours, and every other row gets the normal ones.
 * A tap reports the row's position to the Mian_Money_Click listener but does not change the
 * selection itself. The owner moves the highlight by calling notify_pos.
 */
package com.melriza.mdjcaz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melriza.mdjcaz.R;

import java.util.List;

public class Main_TX_Adapter extends RecyclerView.Adapter<Main_TX_Adapter.ViewHolder> {

    private Context mContext;

    private List<String> mDataList;

    /**
     * Position of the highlighted row. It starts at 0, so the first row is selected until
     * notify_pos sets another.
     */
    private int index = 0;

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tx_num;
        TextView tx_y, tx_title;
        LinearLayout rel_root;

        public ViewHolder(View view) {
            super(view);
            tx_num = view.findViewById(R.id.tx_num);
            tx_y = view.findViewById(R.id.tx_y);
            rel_root = view.findViewById(R.id.rel_root);
            tx_title = view.findViewById(R.id.tx_title);
        }

    }

    /**
     * Keeps the passed list itself. There is no setter, so the content changes only through that
     * list object.
     */
    public Main_TX_Adapter(Context context, List<String> list) {
        mContext = context;
        mDataList = list;
    }


    /**
     * Rebinds every row, because both the old and the new selected row must be redrawn.
     */
    public void notify_pos(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    /**
     * Returns an empty string when no list was given; otherwise the index must lie within the
     * list.
     */
    public String getindex_num(int index) {
        if (mDataList == null) {
            return "";
        }
        return mDataList.get(index);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_tx_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String item = mDataList.get(position);
        holder.tx_num.setText(item);
        if (index == position) {
            holder.rel_root.setBackgroundResource(R.mipmap.main_tx_1);
            holder.tx_num.setTextColor(mContext.getColor(R.color.main_txt_num_sel));
            holder.tx_y.setTextColor(mContext.getColor(R.color.main_txt_num_sel));
            holder.tx_title.setTextColor(mContext.getColor(R.color.white));
        } else {
            holder.rel_root.setBackgroundResource(R.mipmap.main_tx_2);
            holder.tx_num.setTextColor(mContext.getColor(R.color.main_txt_num_nor));
            holder.tx_y.setTextColor(mContext.getColor(R.color.main_txt_num_nor));
            holder.tx_title.setTextColor(mContext.getColor(R.color.main_txt));
        }
        // The position is stored as a boxed Integer and unboxed in the listener, so it reflects
        // the position at the row's latest bind.
        holder.rel_root.setTag(position);
        holder.rel_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int p = (int) view.getTag();
                // Taps are ignored until a listener is set.
                if (main_money != null) {
                    main_money.main_money(p);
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


    public interface Mian_Money_Click {
        public void main_money(int p);
    }

    public Mian_Money_Click main_money;

    public void setMian_Money_Click(Mian_Money_Click main_money) {
        this.main_money = main_money;
    }


}
