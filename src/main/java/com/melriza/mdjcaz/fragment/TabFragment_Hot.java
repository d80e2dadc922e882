/*
 * Gives BaseLazyFragment the fragment_hot layout; initView binds no views and sets no listeners.
 */
package com.melriza.mdjcaz.fragment;

import android.view.View;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.base.BaseLazyFragment;

/**
 * 介绍：推荐
 */
public class TabFragment_Hot extends BaseLazyFragment {

    @Override
    protected int setLayout() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void initView(View view) {
    }
}
