/*
 * Feeds a ViewPager a fixed list of fragments, titled from tab_name, and builds one tab view per
 * page. mContext and tab_name are protected so that subclasses such as Mainpage_Adapter can draw
 * their own tab views from the same data.
 */
package com.melriza.mdjcaz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.databinding.IconViewFragBinding;

import java.util.List;

/**
 * 页面内的顶部tab: one page per fragment, titled from tab_name, with icon_view_frag tab views.
 */
public class Mainpage_Frag_Adapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    protected Context mContext;
    protected List<String> tab_name;

    public Mainpage_Frag_Adapter(FragmentManager fm, List<Fragment> fragmentList, Context context, List<String> tab_name) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment is resumed;
        // the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.mContext = context;
        this.tab_name = tab_name;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instance is returned each time. FragmentPagerAdapter asks for it only
        // when it holds no fragment for this position.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tab_name must have at least as many entries as fragmentList, or this get throws.
        return tab_name.get(position);
    }

    /**
     * Tab 0 starts in the selected colour, the others in grey.
     */
    public View getTabView(int position) {
        IconViewFragBinding binding = IconViewFragBinding.inflate(LayoutInflater.from(mContext));
        binding.tabtext.setText(tab_name.get(position));
        binding.tabtext.setTextColor(mContext.getResources().getColor(position == 0 ? R.color.main_app_color : R.color.gray_new));
        return binding.getRoot();
    }
}
