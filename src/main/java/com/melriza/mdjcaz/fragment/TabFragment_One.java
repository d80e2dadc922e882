/*
 * Hosts the home feed as a one-page ViewPager with a matching TabLayout. initView finds both views
 * and builds the page list, whose only page is a TabFragment_Pick with a blank tab title. initTab
 * then binds an adapter to the pager, builds the tabs, links the TabLayout to the pager and
 * recolors tab text as the selection changes. start_Play lets the owner start playback in the feed
 * fragment it holds.
 */
package com.melriza.mdjcaz.fragment;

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

public class TabFragment_One extends BaseLazyFragment {

    /**
     * Kept so start_Play can reach the feed; null until initView has built the pages.
     */
    private TabFragment_Pick tabFragment_pick;
    private TabLayout tl_tabs;
    private ViewPager vp_viewpage;
    private List<Fragment> fragmentList;
    /**
     * Tab titles in the same order as fragmentList; the tab listener reads them by tab position.
     */
    private List<String> tab_name = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.fragment_one_lay;
    }

    @Override
    protected void initView(View root_view) {
        tl_tabs = root_view.findViewById(R.id.tl_tabs);
        vp_viewpage = root_view.findViewById(R.id.vp_viewpage);
        initFragment();
    }

    private void initFragment() {

        // The title list is a field created once with the fragment, so it is cleared to keep
        // titles from piling up when the view is built again.
        tab_name.clear();
        fragmentList = new ArrayList<>();


        tab_name.add("");

        tabFragment_pick = new TabFragment_Pick();
        fragmentList.add(tabFragment_pick);


        initTab();
    }


    /**
     * Does nothing before initView has run; otherwise it forwards to the feed fragment's
     * start_Play.
     */
    public void start_Play() {
        if (tabFragment_pick != null) {
            tabFragment_pick.start_Play();
        }
    }


    private void initTab() {
        // With the one page added in initFragment this branch always runs; an empty list would
        // leave the pager without an adapter.
        if (fragmentList != null && fragmentList.size() > 0) {

            Mainpage_Frag_Adapter adapter = new Mainpage_Frag_Adapter(getChildFragmentManager(), fragmentList, getActivity(), tab_name);

            vp_viewpage.setAdapter(adapter);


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





            // Each tab gets the adapter's custom view for the same index as its title.
            for (int i = 0; i < tab_name.size(); i++) {
                TabLayout.Tab tab = tl_tabs.newTab();
                tab.setCustomView(adapter.getTabView(i));
                tl_tabs.addTab(tab);
            }


            tl_tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            tl_tabs.selectTab(tl_tabs.getTabAt(2));

            tl_tabs.setupWithViewPager(vp_viewpage);

            tl_tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A tab can reach this listener without a custom view, so one is inflated from
                    // icon_view_frag before its text is read. The selected tab is colored
                    // main_app_color, and the pager moves to its page with a smooth scroll.
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view_frag);
                    }

                    View view = tab.getCustomView();
                    int pos = tab.getPosition();
                    TextView textView = view.findViewById(R.id.tabtext);
                    textView.setTextColor(getResources().getColor(R.color.main_app_color));
                    textView.setText(tab_name.get(pos));

                    vp_viewpage.setCurrentItem(tab.getPosition(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Same inflation guard as on selection, then the leaving tab's text goes back
                    // to gray_new.
                    if (tab.getCustomView() == null) {
                        tab.setCustomView(R.layout.icon_view_frag);
                    }
                    View view = tab.getCustomView();
                    int pos = tab.getPosition();
                    TextView textView = view.findViewById(R.id.tabtext);
                    textView.setText(tab_name.get(pos));
                    textView.setTextColor(getResources().getColor(R.color.gray_new));

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }


}
