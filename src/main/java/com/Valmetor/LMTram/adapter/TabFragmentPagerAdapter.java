/*
 * Serves a fixed list of fragments to a pager by index, with optional tab titles read from a
 * parallel list of strings.
 */
package com.Valmetor.LMTram.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 *
 * 功能描述：选项卡页面适配器
 *
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;


    private List<String> tab;
    /**
     * Builds the adapter without titles, so getPageTitle falls back to the base class.
     */
    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> tab) {
        super(fm);
        this.mFragments = fragments;
        this.tab = tab;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by the same index as the fragments, so a given titles list must be at
        // least as long as the fragment list.
        if (tab != null) {
            return tab.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
