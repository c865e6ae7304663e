/*
 * Supplies the fragments of the search pager. The number of pages and their titles come from tabs,
 * while the page contents come from fragments, so a position indexes both lists.
 */
package com.app.search.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.model4.SearchTagItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：搜索主页viewPager管理类
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Must hold a fragment for every tab position, or getItem returns null for that page.
     */
    public List<Fragment> fragments;
    public ArrayList<SearchTagItem> tabs;
    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The page count follows tabs only; fragments is not consulted here.
        return tabs ==null? 0 : tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments != null && fragments.size() > position ?    //通过Position返回对应的Frament对象
                fragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is read from tabs at the same index, with no null check on the list.
        return tabs.get(position).tagName;
    }
}
