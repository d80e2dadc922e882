package com.melriza.mdjcaz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melriza.mdjcaz.R;
import com.melriza.mdjcaz.databinding.IconViewBinding;

import java.util.List;

/**
 * 首页底部tab: one page per fragment, and a tab view (icon_view) per title. fragments, titles and
 * both icon lists are indexed alike.
 */
public class Mainpage_Adapter extends Mainpage_Frag_Adapter {

    private List<Integer> tab_icon_sel;
    private List<Integer> tab_icon;

    public Mainpage_Adapter(FragmentManager fm, List<Fragment> fragmentList, Context context, List<String> tab_name, List<Integer> tab_icon_sel, List<Integer> tab_icon) {
        super(fm, fragmentList, context, tab_name);
        this.tab_icon_sel = tab_icon_sel;
        this.tab_icon = tab_icon;
    }

    /**
     * Tab 0 starts with the selected icon and colour, the others with the normal ones.
     */
    @Override
    public View getTabView(int position) {
        IconViewBinding binding = IconViewBinding.inflate(LayoutInflater.from(mContext));
        binding.tabtext.setText(tab_name.get(position));
        if (position == 0) {
            binding.tabtext.setTextColor(mContext.getResources().getColor(R.color.main_app_color));
            binding.tabicon.setImageResource(tab_icon_sel.get(position));
        } else {
            binding.tabtext.setTextColor(mContext.getResources().getColor(R.color.gray_new));
            binding.tabicon.setImageResource(tab_icon.get(position));
        }
        return binding.getRoot();
    }
}
