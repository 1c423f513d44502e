/*
 * Feeds a ViewPager2 from a list of RecommendPlayFragment built beforehand, returning the instance
 * at each position instead of creating a new one. The list's size sets the page count.
 */
package com.Valmetor.LMTram.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.Valmetor.LMTram.fragment.RecommendPlayFragment;

import java.util.List;

/**
 * 推荐视频 ViewPager2 的页面（每页一个 RecommendPlayFragment）
 */
public class FragmentPagerAdapter extends FragmentStateAdapter {
    private final List<RecommendPlayFragment> fragments;

    public FragmentPagerAdapter(@NonNull FragmentActivity activity, List<RecommendPlayFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the same object each time this position is asked for.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
