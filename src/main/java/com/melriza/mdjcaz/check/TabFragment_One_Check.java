/*
 * Holds a nested pager with a single TabFragment_Pick_Check page and a matching scrollable tab
 * row; its only outward job is forwarding start_Play to that page. initView binds the views, then
 * initFragment fills the one-entry lists and initTab builds the adapter, tabs and tab listeners.
 * The pager's own page listener does nothing.
 */
package com.melriza.mdjcaz.check;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.adapter.Mainpage_Frag_Adapter;
import com.melriza.mdjcaz.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragment_One_Check extends BaseLazyFragment {

    private ViewPager vp_viewpage;
    private TabLayout tl_tabs;
    private List<String> tab_name = new ArrayList<>();
    private List<Fragment> fragmentList;
    private int lastAction;
    private float dX;
    private float dY;
    /**
     * The only child page. start_Play forwards to it, and does nothing before initFragment has
     * created it.
     */
    private TabFragment_Pick_Check tabFragment_pick;


    @Override
    protected int setLayout() {
        return R.layout.fragment_one_check_lay;
    }

    @Override
    protected void initView(View view) {
        tl_tabs = view.findViewById(R.id.tl_tabs);
        vp_viewpage = view.findViewById(R.id.vp_viewpage);
        initFragment();
    }

    private void initFragment() {
        tab_name.clear();
        fragmentList = new ArrayList<>();

        // A single empty name, so tab_name and fragmentList each hold one entry at index 0; tab
        // titles are read from tab_name by position.
        tab_name.add("");
        tabFragment_pick = new TabFragment_Pick_Check();
        fragmentList.add(tabFragment_pick);

        initTab();
    }

    /**
     * 开始播放
     */
    public void start_Play(){
        if(tabFragment_pick!=null){
            tabFragment_pick.start_Play();
        }
    }



    /**
     * 初始化tab
     */
    private void initTab() {
        if (fragmentList != null && fragmentList.size() > 0) {
            // Uses the child fragment manager because these pages live inside this fragment.
            Mainpage_Frag_Adapter mPagerAdapter = new Mainpage_Frag_Adapter(getChildFragmentManager(), fragmentList, getActivity(), tab_name);
            vp_viewpage.setAdapter(mPagerAdapter);
            vp_viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {



                }

                @Override
                public void onPageSelected(int position) {


                }

                @Override
                public void onPageScrollStateChanged(int state) {


                }
            });

            for (int i = 0; i < tab_name.size(); i++) {
                TabLayout.Tab tab = tl_tabs.newTab();
                tab.setCustomView(mPagerAdapter.getTabView(i));
                tl_tabs.addTab(tab);
            }
            tl_tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            tl_tabs.selectTab(tl_tabs.getTabAt(2));

            // setupWithViewPager clears the tabs and recreates them from the adapter, so tabs can
            // reach the listeners below without a custom view; the null checks there inflate
            // icon_view_frag for that case.
            tl_tabs.setupWithViewPager(vp_viewpage);
            tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view_frag);
                    }
                    int position = tab.getPosition();

                    TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                    tv.setTextColor(getResources().getColor(R.color.main_app_color));
                    // The title is set again from tab_name on every state change, because a
                    // freshly inflated icon_view_frag has no text.
                    tv.setText(tab_name.get(position));
                    vp_viewpage.setCurrentItem(tab.getPosition(), true);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view_frag);
                    }
                    int position = tab.getPosition();
                    TextView tv = tab.getCustomView().findViewById(R.id.tabtext);
                    tv.setText(tab_name.get(position));
                    // Unselected tabs go gray, while the selected one uses main_app_color above.
                    tv.setTextColor(getResources().getColor(R.color.gray_new));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

}
