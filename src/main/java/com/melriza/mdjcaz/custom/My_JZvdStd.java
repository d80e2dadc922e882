package com.melriza.mdjcaz.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.melriza.mdjcaz.callback.JzvdStd_Callback;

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

    //播放完成
    @Override
    public void onCompletion() {
        super.onCompletion();
        if (callback != null) {
            callback.onCompletion();
        }
    }
}
