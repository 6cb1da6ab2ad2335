/*
 * Shows a recycler screen that only ever displays an empty status. The view-binding layout is
 * inflated in onCreateView, and the empty-score status layout is placed over the recycler on the
 * first resume. No data is requested, so the list stays empty.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentMeIntegralsDetailListBinding;
import com.solvaro.zhangerbao.view.StatusLayout;

/**
 *  描述：我的积分详情列表页面
 */
public class MeIntegralsDetailListFragment extends AppFragment  {

    private FragmentMeIntegralsDetailListBinding mBinding;

    /**
     * Builds the shared status layout with the empty-score image and an empty message, then shows
     * it in place of the recycler.
     */
    private void initView() {
        StatusLayout statusLayout = statusLayout();
        statusLayout.showLayout(R.drawable.ic_status_empty_score, "", null);
        showShareStatusLayout(mBinding.recycler, statusLayout);
    }

    public static MeIntegralsDetailListFragment newInstance() {
        MeIntegralsDetailListFragment fragment = new MeIntegralsDetailListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMeIntegralsDetailListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // Only the first resume builds the status layout, so later resumes do not stack it again.
        if (first) {
            initView();
        }
    }

}
