/*
 * Hosts two child pages, a history list and a collect list, in a ViewPager with a TabLayout
 * header. tab_name and fragmentList are built in matching order, so index i is both the title and
 * the page of tab i. Two pager listeners and one tab listener keep the pager, the selected tab's
 * text style and the two indicator images in step whether the user swipes or taps.
 */
package com.melriza.mdjcaz.fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.adapter.Mainpage_Frag_Adapter;
import com.melriza.mdjcaz.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍：视频
 */
public class TabFragment_Four extends BaseLazyFragment {

    /**
     * Indicator images; onPageSelected keeps exactly one visible, the first for page 0 and the
     * second for any other page.
     */
    private ImageView img_tab_1,img_tab_2;
    private TabLayout tl_tabs;
    private ViewPager vp_viewpage;
    /**
     * Titles indexed like fragmentList; tab listeners read them by tab position.
     */
    private List<String> tab_name = new ArrayList<>();
    private List<Fragment> fragmentList;

    @Override
    protected int setLayout() {
        return R.layout.fragment_four_lay;
    }

    @Override
    protected void initView(View view) {
        tl_tabs = view.findViewById(R.id.tl_tabs);
        vp_viewpage = view.findViewById(R.id.vp_viewpage);
        img_tab_1 = view.findViewById(R.id.img_tab_1);
        img_tab_2 = view.findViewById(R.id.img_tab_2);
        initFragment();
    }

    private void initFragment() {
        // Cleared first so a repeated call does not append duplicate titles; fragmentList is
        // replaced outright.
        tab_name.clear();
        fragmentList = new ArrayList<>();
        tab_name.add(getString(R.string.frag_4_history));
        tab_name.add(getString(R.string.frag_4_collect));

        TabFragment_History tabFragment_history = new TabFragment_History();
        TabFragment_Collect tabFragment_collect = new TabFragment_Collect();

        // The add order must match the title order above: history at 0, collect at 1.
        fragmentList.add(tabFragment_history);
        fragmentList.add(tabFragment_collect);
        initTab();
    }

    private void initTab() {
        if (fragmentList != null && fragmentList.size() > 0) {
            // The child fragment manager is used because the pages live inside this fragment.
            Mainpage_Frag_Adapter adapter = new Mainpage_Frag_Adapter(getChildFragmentManager(), fragmentList, getActivity(), tab_name);
            vp_viewpage.setAdapter(adapter);
            vp_viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (position==0){
                        img_tab_1.setVisibility(View.VISIBLE);
                        img_tab_2.setVisibility(View.INVISIBLE);
                    }else {
                        img_tab_1.setVisibility(View.INVISIBLE);
                        img_tab_2.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // One tab per title, each with the custom view the adapter builds for that index.
            for (int i = 0; i < tab_name.size(); i++) {
                TabLayout.Tab tab = tl_tabs.newTab();
                tab.setCustomView(adapter.getTabView(i));
                tl_tabs.addTab(tab);
            }
            tl_tabs.setTabMode(TabLayout.MODE_FIXED);
            // The tabs added above are kept; a swipe of the pager selects its tab.
            vp_viewpage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tl_tabs));
            tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Inflates icon_view_frag when a tab has no custom view, so the tabtext lookup
                    // below always has a view to search.
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view_frag);
                    }
                    int currentPage = tab.getPosition();
                    final TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                    // The selected tab is drawn black and bold; onTabUnselected turns it
                    // gray_collect and normal.
                    textView.setTextColor(getResources().getColor(R.color.black));
                    textView.setText(tab_name.get(currentPage));
                    textView.setTypeface(null, Typeface.BOLD);
                    // A tapped tab moves the pager with a smooth scroll, which in turn fires
                    // onPageSelected and updates the indicators.
                    vp_viewpage.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view_frag);
                    }
                    int currentPage = tab.getPosition();
                    final TextView textView = tab.getCustomView().findViewById(R.id.tabtext);
                    textView.setText(tab_name.get(currentPage));
                    textView.setTextColor(getResources().getColor(R.color.gray_collect));
                    textView.setTypeface(null, Typeface.NORMAL);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }
}
