/*
 * Gives BaseLazyFragment the fragment_list layout; initView binds no views and sets no listeners.
 */
package com.melriza.mdjcaz.fragment;

import android.view.View;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.base.BaseLazyFragment;

/**
 * 介绍：排行
 */
public class TabFragment_List extends BaseLazyFragment {
    @Override
    protected int setLayout() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView(View view) {

    }
}
