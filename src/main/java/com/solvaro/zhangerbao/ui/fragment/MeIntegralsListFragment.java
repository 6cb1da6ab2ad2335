/*
 * Gives a list screen that stays in its empty state. The binding is inflated in onCreateView, and
 * the empty-score status layout is put over the recycler on the first resume. Nothing ever loads
 * rows into it.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentMeIntegralsListBinding;
import com.solvaro.zhangerbao.view.StatusLayout;

/**
 *  描述：我的积分列表页面
 */
public class MeIntegralsListFragment extends AppFragment  {

    private FragmentMeIntegralsListBinding mBinding;


    /**
     * Takes the shared status layout, sets the empty-score image with a blank message, and shows
     * it instead of the recycler.
     */
    private void initView() {
        StatusLayout statusLayout = statusLayout();
        statusLayout.showLayout(R.drawable.ic_status_empty_score, "", null);
        showShareStatusLayout(mBinding.recycler, statusLayout);
    }
    
    public static MeIntegralsListFragment newInstance() {
        MeIntegralsListFragment fragment = new MeIntegralsListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMeIntegralsListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // The setup happens once, on the first resume, and is not repeated later.
        if (first) {
            initView();
        }
    }

}
