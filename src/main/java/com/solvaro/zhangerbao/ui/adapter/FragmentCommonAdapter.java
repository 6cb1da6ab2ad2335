/*
 * Feeds a ViewPager2 from a caller-supplied list of title and fragment pairs: the page count is
 * the list size, createFragment hands back the fragment stored at that position, and getTitle
 * exposes the matching title. The list is held by reference, so the caller's changes to it change
 * what the adapter reports. The three constructors differ only in which host FragmentStateAdapter
 * ties its lifecycle to.
 */
package com.solvaro.zhangerbao.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvaro.zhangerbao.model.bean.TabBean;

import java.util.List;

public class FragmentCommonAdapter extends FragmentStateAdapter {

    /**
     * Shared with the caller; an index outside it makes createFragment or getTitle throw
     * IndexOutOfBoundsException.
     */
    private List<TabFragment> mListFragments;

    public FragmentCommonAdapter(@NonNull Fragment fragment, List<TabFragment> listFragments) {
        super(fragment);
        mListFragments = listFragments;
    }

    public FragmentCommonAdapter(@NonNull FragmentActivity fragmentActivity, List<TabFragment> listFragments) {
        super(fragmentActivity);
        mListFragments = listFragments;
    }

    public FragmentCommonAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<TabFragment> listFragments) {
        super(fragmentManager, lifecycle);
        mListFragments = listFragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one, so the same Fragment object is handed
        // back each time this position is created.
        return TabFragment.extractFragment(mListFragments.get(position));
    }

    @Override
    public int getItemCount() {
        return mListFragments.size();
    }

    public String getTitle(int index) {
        return mListFragments.get(index).getTitle();
    }


    /**
     * Pairs a page title with its fragment and meets TabBean through getTitle.
     */
    public static class TabFragment implements TabBean {
        public TabFragment(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }

        public String title;
        public Fragment fragment;

        public static Fragment extractFragment(TabFragment mTabFragment) {
            return mTabFragment.fragment;
        }

        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }

}
