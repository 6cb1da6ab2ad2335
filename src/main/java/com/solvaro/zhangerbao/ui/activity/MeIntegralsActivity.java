/*
 * Shows the points page as two swipeable tabs, each backed by a fragment. start opens it only when
 * AppHelper.checkLoggedIn passes. initView fills the shared tab list and binds it to both the
 * pager and the tab indicator.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityMeIntegralsBinding;
import com.solvaro.zhangerbao.ui.adapter.FragmentCommonAdapter;
import com.solvaro.zhangerbao.ui.fragment.MeIntegralsDetailListFragment;
import com.solvaro.zhangerbao.ui.fragment.MeIntegralsListFragment;
import com.solvaro.zhangerbao.view.ViewPagerHelper2;

import app.core.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class MeIntegralsActivity extends AppActivity {

    private ActivityMeIntegralsBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMeIntegralsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    public static void start(Context context) {
        // When the check fails, nothing is started here.
        if (!AppHelper.checkLoggedIn(context)) return;
        Intent intent = new Intent(context, MeIntegralsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Declared before mAdapterFms because field initializers run in source order. The adapter gets
     * this same list, so the tabs added in initView are the ones it serves.
     */
    private List<FragmentCommonAdapter.TabFragment> mListFms = new ArrayList<>();
    private FragmentCommonAdapter mAdapterFms = new FragmentCommonAdapter(this, mListFms);

    private void initView() {
        // ImmersionBar lays out llTop as the title bar below the status bar.
        ImmersionBar.setTitleBar(this, mBinding.llTop);
        mBinding.ivBack.setOnClickListener(v -> finish());

        mListFms.add(new FragmentCommonAdapter.TabFragment("积分明细", MeIntegralsDetailListFragment.newInstance()));
        mListFms.add(new FragmentCommonAdapter.TabFragment("我的积分", MeIntegralsListFragment.newInstance()));

        mBinding.viewpager.setAdapter(mAdapterFms);
        // The same list drives the tab indicator, which keeps the titles in line with the pages.
        ViewPagerHelper2.bind(this, mBinding.tabsIndicator, mBinding.viewpager, mListFms);
    }
}
