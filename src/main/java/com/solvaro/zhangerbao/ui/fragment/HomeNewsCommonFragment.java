/*
 * Shows a news feed in which one header row of ItemTypeBean is drawn by NewsSpecialColumnAdapter
 * over mListSc, and each NewsItemBean row is drawn by NewsCommonAdapter. Both binders are
 * registered before rows are added and the adapter is attached. Setup happens once, on the first
 * onFragmentResume, after onCreateView has made the binding.
 */
package com.solvaro.zhangerbao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentHomeNewsCommonBinding;
import com.solvaro.zhangerbao.model.bean.ItemTypeBean;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;
import com.solvaro.zhangerbao.ui.adapter.NewsCommonAdapter;
import com.solvaro.zhangerbao.ui.adapter.NewsSpecialColumnAdapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import me.drakeet.multitype.Items;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HomeNewsCommonFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HomeNewsCommonFragment extends AppFragment {//普通分类，不是热门的

    private FragmentHomeNewsCommonBinding mBinding;
    /**
     * Items is the list backing MultiTypeAdapter, and its order is the display order.
     */
    private Items mList = new Items();
    private MultiTypeAdapter mAdapter = new MultiTypeAdapter(mList);
    /**
     * Handed to NewsSpecialColumnAdapter, and nothing here adds to it, so that binder receives an
     * empty list.
     */
    private List<NewsItemBean> mListSc = new ArrayList<>();

    /**
     * MultiTypeAdapter picks a binder by the item's class. Adding one ItemTypeBean(0) and four
     * NewsItemBean gives five rows: index 0 is the header and indexes 1 to 4 are news rows.
     */
    private void init() {
        mAdapter.register(ItemTypeBean.class, new NewsSpecialColumnAdapter(mListSc));
        mAdapter.register(NewsItemBean.class, new NewsCommonAdapter());
        mList.add(new ItemTypeBean(0));
        mList.add(new NewsItemBean());
        mList.add(new NewsItemBean());
        mList.add(new NewsItemBean());
        mList.add(new NewsItemBean());
        mBinding.recyclerContent.setAdapter(mAdapter);
    }

    public HomeNewsCommonFragment() {
        // Required empty public constructor
    }

    public static HomeNewsCommonFragment newInstance() {
        return new HomeNewsCommonFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentHomeNewsCommonBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        if (first) {
            init();
        }
    }
}
