package com.melriza.mdjcaz.base;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base fragment: the shared handler, the layout hook and a toast helper.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Created by BaseLazyFragment.onCreateView when still null.
     */
    protected Handler mhandler;

    protected abstract int setLayout();

    /**
     * 显示Toast; a null context (fragment detached) shows nothing.
     */
    public void toast(Context mContext, String msg) {
        if (mContext == null) return;
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
