package com.melriza.mdjcaz.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.melriza.mdjcaz.callback.JzvdStd_Callback;
import com.melriza.mdjcaz.tool.DoubleTapDetector;

/**
 * JzvdStd that reports completion to a JzvdStd_Callback and drives an outside SeekBar.
 */
public class My_JZvdStd extends JzvdStd {

    private JzvdStd_Callback callback;
    private SeekBar seekBar;

    public My_JZvdStd(Context context) {
        super(context);
    }

    public My_JZvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(JzvdStd_Callback callback) {
        this.callback = callback;
    }

    /**
     * The bar (0-100) follows this player's progress; dragging it seeks through Jzvd's own
     * SeekBar listener. One bar may be handed from player to player.
     */
    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        if (seekBar != null) {
            seekBar.setMax(100);
            seekBar.setProgress(0);
            seekBar.setOnSeekBarChangeListener(this);
        }
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        super.onProgress(progress, position, duration);
        // A paused player's timer keeps running, so only the current player moves the shared bar.
        if (seekBar != null && !mTouchingProgressBar && Jzvd.CURRENT_JZVD == this) {
            seekBar.setProgress(progress);
        }
    }

    public interface TopClick {
        /**
         * @param type 1 单击 2 双击
         */
        void videoTop_click(int type, int index);
    }

    /**
     * 单击暂停/播放，双击点赞: taps on the surface report the holder's position. The player's own
     * surface gestures are replaced.
     */
    public void setTopClick(RecyclerView.ViewHolder holder, TopClick click) {
        DoubleTapDetector detector = new DoubleTapDetector(getContext(), new DoubleTapDetector.OnDoubleTapListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return top_click(holder, click, 2);
            }
        }) {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return top_click(holder, click, 1);
            }
        };
        textureViewContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(v, event);
                return true;
            }
        });
    }

    private static boolean top_click(RecyclerView.ViewHolder holder, TopClick click, int type) {
        int pos = holder.getBindingAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) click.videoTop_click(type, pos);
        return true;
    }

    //播放完成
    @Override
    public void onCompletion() {
        super.onCompletion();
        if (callback != null) {
            callback.onCompletion();
        }
    }
}
