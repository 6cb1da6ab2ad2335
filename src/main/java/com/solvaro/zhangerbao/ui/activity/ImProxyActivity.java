/*
 * Shows a paged list of contact entries and two totals, loaded through ImProxyViewModel and
 * delivered by one LiveData observer. The refresh and load-more listeners set mPage and mRefresh
 * before each request, and the observer reads mRefresh to decide whether to replace the list or
 * append to it. Failures show an error layout, a toast, or roll the page number back. Tapping a
 * number places a call, and the activity starts only for a logged-in user.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityImProxyBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.ImProxyBean;
import com.solvaro.zhangerbao.ui.adapter.TelBookAdapter;
import com.solvaro.zhangerbao.view.StatusLayout;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;
import com.solvaro.zhangerbao.viewmodel.ImProxyViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.core.AppHelper;

import app.util.CallUtil;

import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class ImProxyActivity extends AppActivity {
    private ActivityImProxyBinding mBinding;
    private ImProxyViewModel mViewModel;

    /**
     * The adapter wraps this same list, so changes to it followed by notifyDataSetChanged update
     * the screen.
     */
    private List<ImProxyBean.ContentDTO> mListTelBook = new ArrayList<>();
    private MultiTypeAdapter mAdapterTelBook = new MultiTypeAdapter(mListTelBook);
    private TelBookAdapter mTelBookBinder = new TelBookAdapter();

    /**
     * Tells the observer whether the pending response is a refresh, which replaces the list, or a
     * load-more, which appends; it holds only the most recent request type.
     */
    private boolean mRefresh = true;
    /**
     * Page numbers start at 1; refresh resets to 1 and load-more moves forward one page at a time.
     */
    private int mPage = 1;

    private void initEvent() {
        mTelBookBinder.setOnTelClickListener((view, position, item) -> {
            if (view.getId() == R.id.tv_tel_number) {
                // The number dialed is the entry's username field.
                CallUtil.callPhone(this, item.getUsername());
            }
        });
    }

    private void initView() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());

        // The binder is registered for ContentDTO before the adapter is set, so every row has a
        // binder when it is first bound.
        mAdapterTelBook.register(ImProxyBean.ContentDTO.class, mTelBookBinder);
        mBinding.recyclerTelbook.setAdapter(mAdapterTelBook);
        DividerItemDecorationApp divider = new DividerItemDecorationApp(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getDrawable(R.drawable.shape_common_divider));
        mBinding.recyclerTelbook.addItemDecoration(divider);

        // The first load uses the defaults (page 1, refresh true), and the progress dialog is
        // hidden again in the observer.
        showProgressDialog();
        mViewModel.getDaiBan(mPage);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, the observer
                // steps it back.
                mPage++;
                mRefresh = false;
                mViewModel.getDaiBan(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull to refresh starts again from page 1 and marks the result as a
                // replacement.
                mPage = 1;
                mRefresh = true;
                mViewModel.getDaiBan(mPage);
            }
        });
    }

    private void subscribeToModel() {
        // Registered after initView sends the first request; LiveData gives an observer its latest
        // value when it becomes active, so the result is handled in either order.
        mViewModel.getLiveDataDaiban().observe(this, (HttpResult result) -> {
            hideProgressDialog();
            // Any empty or error layout from an earlier result is removed before the new one is
            // handled.
            hideShareStatusLayout();
            // When a refresh fails, an empty list shows the error layout and an existing list is
            // kept with a toast. When load-more fails, the footer is ended and the page goes back.
            if (result.getCode() != 200) {
                if (mRefresh) {
                    mBinding.refresh.finishRefresh(false);
                    if (mListTelBook.size() <= 0) {
                        StatusLayout statusLayout = statusLayout();
                        statusLayout.showError();
                        showShareStatusLayout(mBinding.recyclerTelbook, statusLayout);
                    } else {
                        ToastUtils2.show(this, getResources().getString(R.string.status_error_request));
                    }
                } else {
                    mBinding.refresh.finishLoadMore(false);
                    // Rolling back keeps the page aligned: if page 3 fails, mPage returns to 2, so
                    // the next load-more asks for 3 again.
                    mPage--;
                }
            } else {
                // The response data is converted to JSON and back with Gson to turn it into an
                // ImProxyBean.
                ImProxyBean imProxyBean = getGson().fromJson(getGson().toJson(result.getData()), ImProxyBean.class);
                List<ImProxyBean.ContentDTO> listContent = imProxyBean.getContent();
                if (mRefresh) {
                    // The totals change only on refresh; load-more pages change the list but not
                    // these fields.
                    mBinding.tvProfit.setText("" + imProxyBean.getTotalIntegral());
                    mBinding.tvIntegral.setText(imProxyBean.getIntegral());
                    mBinding.refresh.finishRefresh();
                    mListTelBook.clear();
                    // An empty first page shows the empty layout over the list instead of an empty
                    // list.
                    if (listContent.size() <= 0) {
                        StatusLayout statusLayout = statusLayout();
                        statusLayout.showEmpty();
                        showShareStatusLayout(mBinding.recyclerTelbook, statusLayout);
                    } else {
                        mListTelBook.addAll(listContent);
                    }
                    mAdapterTelBook.notifyDataSetChanged();
                } else {
                    // An empty page on load-more ends paging with no more data, and the list is
                    // left unchanged.
                    if (listContent.size() <= 0) {
                        mBinding.refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.refresh.finishLoadMore();
                        mListTelBook.addAll(listContent);
                        mAdapterTelBook.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public static void start(Context context) {
        // When the user is not logged in, the check fails and the activity is not started.
        if (AppHelper.checkLoggedIn(context)) {
            context.startActivity(new Intent(context, ImProxyActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityImProxyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(ImProxyViewModel.class);

        // The title bar is fitted to the status bar before the views are set up.
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        initView();
        subscribeToModel();
        initEvent();
    }
}
