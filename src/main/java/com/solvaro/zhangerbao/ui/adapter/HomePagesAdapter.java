/*
 * Pages a ViewPager2 through a list of fragments held by reference from the caller, one page per
 * entry in list order.
 */
package com.solvaro.zhangerbao.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * @Description 首页ViewPager
 */
public class HomePagesAdapter extends FragmentStateAdapter {

    private List<Fragment> mListFragment;

    public HomePagesAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> listFragment) {
        super(fragmentActivity);
        mListFragment = listFragment;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance itself, so each position maps to the same Fragment object
        // whenever the pager asks for it.
        return mListFragment.get(position);
    }

    @Override
    public int getItemCount() {
        return mListFragment.size();
    }
}
