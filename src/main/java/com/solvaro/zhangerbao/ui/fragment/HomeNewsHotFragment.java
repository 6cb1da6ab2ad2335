package com.solvaro.zhangerbao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvaro.zhangerbao.app.AppFragment;
import com.solvaro.zhangerbao.databinding.FragmentHomeNewsHotBinding;
import com.solvaro.zhangerbao.model.bean.ItemTypeBean;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;
import com.solvaro.zhangerbao.ui.activity.NewsDescActivity;
import com.solvaro.zhangerbao.ui.adapter.NewsCommonAdapter;
import com.solvaro.zhangerbao.ui.adapter.NewsHotContentAdapter;
import com.solvaro.zhangerbao.ui.adapter.NewsSpecialColumnAdapter;
import com.solvaro.zhangerbao.viewmodel.HomeNewsViewModle;

import java.util.ArrayList;
import java.util.List;

import app.prefs.UserSession;
import app.toast.ToastUtils2;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One news tab of HomeNewsFragment: the special column and the hot list (both from the hot news)
 * as two header rows, then this tab's news a page at a time.
 */
public class HomeNewsHotFragment extends AppFragment {
    private static final String ARG_TYPE_ID = "type_id";

    private FragmentHomeNewsHotBinding mBinding;
    private HomeNewsViewModle mViewModel;
    private String mStrTypeId;

    /**
     * Rows 0 and 1 are the header rows (ItemTypeBean type 0 and 1); the news rows follow.
     */
    private final Items mList = new Items();
    private final MultiTypeAdapter mAdapter = new MultiTypeAdapter(mList);
    /** 热门资讯: the special column shows the first three, the hot list all of them. */
    private final List<NewsItemBean> mListHot = new ArrayList<>();
    private final NewsCommonAdapter mNewsBinder = new NewsCommonAdapter();

    /**
     * mRefresh tells the news observer whether a page replaces the list or is appended to it.
     * Pages start at 1.
     */
    private boolean mRefresh = true;
    private int mPage = 1;

    private void init() {
        // The linker picks the binder by the header row's type: 0 the column, 1 the hot list.
        mAdapter.register(ItemTypeBean.class)
                .to(new NewsSpecialColumnAdapter(mListHot), new NewsHotContentAdapter(mListHot))
                .withLinker((position, item) -> item.getType());
        mAdapter.register(NewsItemBean.class, mNewsBinder);
        mNewsBinder.setItemClickListener((view, position, item) ->
                NewsDescActivity.start(getAttachActivity(), item.getPage_url(), item.getId()));
        mList.add(new ItemTypeBean(0));
        mList.add(new ItemTypeBean(1));
        mBinding.recyclerContent.setAdapter(mAdapter);

        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                mRefresh = false;
                mViewModel.getNewsList(mPage, mStrTypeId);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mRefresh = true;
                mViewModel.getHotNewsList(UserSession.getInstance().getToken());
                mViewModel.getNewsList(mPage, mStrTypeId);
            }
        });

        subscribeToModel();
        showProgressDialog();
        mViewModel.getHotNewsList(UserSession.getInstance().getToken());
        mViewModel.getNewsList(mPage, mStrTypeId);
    }

    private void subscribeToModel() {
        mViewModel.getLivedataHotNewsList().observe(this, result -> {
            // A failed hot request leaves the header rows as they were (hidden while empty).
            if (result.getCode() == 200) {
                List<NewsItemBean> list = getGson().fromJson(getGson().toJson(result.getData().get("list")),
                        new TypeToken<List<NewsItemBean>>() {}.getType());
                mListHot.clear();
                mListHot.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getLiveDataNewsList().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                if (mRefresh) {
                    mBinding.refresh.finishRefresh(false);
                    ToastUtils2.show(getAttachActivity(), result.getMessage());
                } else {
                    mPage--;
                    mBinding.refresh.finishLoadMore(false);
                }
                return;
            }
            List<NewsItemBean> list = getGson().fromJson(getGson().toJson(result.getData().get("list")),
                    new TypeToken<List<NewsItemBean>>() {}.getType());
            if (mRefresh) {
                mBinding.refresh.finishRefresh();
                // Keeps the two header rows and replaces the news rows.
                mList.subList(2, mList.size()).clear();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            } else if (list.size() <= 0) {
                // An empty page during load-more marks the list as having no more data.
                mBinding.refresh.finishLoadMoreWithNoMoreData();
            } else {
                mBinding.refresh.finishLoadMore();
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public HomeNewsHotFragment() {
        // Required empty public constructor
    }

    /**
     * typeName is the tab's title, which HomeNewsFragment shows itself; only the id is kept.
     */
    public static HomeNewsHotFragment newInstance(String typeId, String typeName) {
        HomeNewsHotFragment fragment = new HomeNewsHotFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_ID, typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStrTypeId = getArguments().getString(ARG_TYPE_ID);
        }
        mViewModel = new ViewModelProvider(this).get(HomeNewsViewModle.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentHomeNewsHotBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // First resume only, so the rows and observers are set up once.
        if (first) {
            init();
        }
    }
}
