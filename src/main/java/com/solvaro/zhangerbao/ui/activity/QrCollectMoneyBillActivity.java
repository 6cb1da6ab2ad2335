/*
 * Shows a paged list of QR-collection bills, grouped under header rows that stay pinned while
 * scrolling. onCreate sets up the list, the refresh/load-more listener and the LiveData observer,
 * then requests page 1. Every later request goes through the same reqBills call with mPage. The
 * observer flattens each response into header and entry rows and passes the result, the success
 * flag and mRefresh to RefreshHelper.handleLoadResult. mPage and mRefresh are shared between the
 * listener and the observer, so each request sets them before calling reqBills.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityQrCollectMoneyBillBinding;
import com.solvaro.zhangerbao.model.bean.ItemType;
import com.solvaro.zhangerbao.model.bean.QrCollectMoneyBillBean;
import com.solvaro.zhangerbao.ui.adapter.QrCollectMoneyBillAdapter;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;
import com.solvaro.zhangerbao.viewmodel.QrCollectMoneyBillViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.util.RefreshHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.stickyview.StickyLinearLayoutManager;

/**
 * 扫码收款账单
 */
public class QrCollectMoneyBillActivity extends AppActivity {
    private ActivityQrCollectMoneyBillBinding mBinding;
    private QrCollectMoneyBillViewModel mViewModel;
    /**
     * Created with the activity so that initView can give the same instance to the sticky layout
     * manager, the RecyclerView and the RefreshState.
     */
    private QrCollectMoneyBillAdapter mAdapter = new QrCollectMoneyBillAdapter();
    /**
     * Holds the refresh layout, the adapter's data list, the status layout and the adapter, so one
     * call can update the rows and the refresh/status views together.
     */
    private RefreshHelper.RefreshState<ItemType> refreshState = null;
    /**
     * 1-based page of the latest request: refresh resets it to 1, load-more increments it, and a
     * failed load-more decrements it so the next attempt asks for the same page again.
     */
    private int mPage = 1;
    /**
     * True while the pending request is a refresh of page 1, false for load-more; the observer
     * reads it to decide on page rollback and to tell RefreshHelper which case finished.
     */
    private boolean mRefresh = true;

    /**
     * Flattens the grouped response into one row list, setting each row's item type so the adapter
     * can tell headers from entries. For example, two groups holding 3 and 2 entries give 7 rows:
     * header, 3 entries, header, 2 entries.
     */
    private List<ItemType> handleData(QrCollectMoneyBillBean data) {
        List<ItemType> list = new ArrayList<>();
        for (QrCollectMoneyBillBean.ContentDTO content : data.getContent()) {
            //分组头
            content.setItemType(QrCollectMoneyBillAdapter.itemtype_title);
            list.add(content);
            for (QrCollectMoneyBillBean.ContentDTO.ListDTO listDTO : content.getList()) {
                //项
                listDTO.setItemType(QrCollectMoneyBillAdapter.itemtype_content);
                list.add(listDTO);
            }
        }

        return list;
    }

    private void initData() {
        // The progress dialog is shown only for this first load, but the observer hides it after
        // every result, including refresh and load-more.
        showProgressDialog();
        mViewModel.reqBills(mPage);
    }

    private void initEvent() {
        mBinding.titlebar.setBackOnClickListener(v -> finish());
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; if this load fails, the observer steps it
                // back.
                mPage++;
                mRefresh = false;
                mViewModel.reqBills(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mRefresh = true;
                mViewModel.reqBills(mPage);
            }
        });

        //报表列表点击事件
        mAdapter.setOnItemClickListener((view, position, data) -> {
        });
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        //设置 RecyclerView 布局管理器为自定义的粘性布局
        LinearLayoutManager linearLayoutManager = new StickyLinearLayoutManager(this, mAdapter);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycler.setLayoutManager(linearLayoutManager);
        //设置适配器
        mBinding.recycler.setAdapter(mAdapter);
        //添加分割线
        DividerItemDecorationApp itemDecoration = new DividerItemDecorationApp(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_common_divider));
        mBinding.recycler.addItemDecoration(itemDecoration);
        //初始化列表内容构造器
        refreshState = new RefreshHelper.RefreshState<>(mBinding.refresh, mAdapter.getData(), mBinding.statusLayout, mAdapter);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, QrCollectMoneyBillActivity.class));
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataBills().observe(this, result -> {
            hideProgressDialog();
            boolean success = true;
            // Any code other than 200 counts as a failure and shows the server message through
            // refreshState.
            if (result.getCode() != 200) {
                //通知列表请求失败
                refreshState.setErrorMessage(result.getMessage());
                success = false;
                if (!mRefresh) {
                    //加载更多失败，页码回退
                    mPage--;
                }
            } else {
                //通知列表新的内容
                QrCollectMoneyBillBean data = result.getData();
                refreshState.setNewData(handleData(data));
            }

            // Runs for both outcomes, passing whether the load worked and whether it was a
            // refresh.
            RefreshHelper.handleLoadResult(success, mRefresh, refreshState);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityQrCollectMoneyBillBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(QrCollectMoneyBillViewModel.class);
        // initView must run before subscribeToModel and initData, because the observer uses
        // refreshState and initView creates it.
        initView();
        initEvent();
        subscribeToModel();
        initData();
    }

}
