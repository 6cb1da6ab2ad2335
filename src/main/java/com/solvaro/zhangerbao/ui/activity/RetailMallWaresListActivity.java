/*
 * Shows a two-column staggered grid of wares for one category and pages through them with
 * pull-to-refresh and load-more. onCreate reads the category id and name from the launch intent,
 * builds the list, subscribes to the view model's wares LiveData, then asks for page 1; the
 * refresh layout's listeners ask for the pages after that. mRefresh and mPage are shared between
 * those listeners and the observer. The observer uses mRefresh to decide whether a response
 * replaces or extends mListWares, and rolls mPage back when a load-more fails. Tapping an item
 * opens RetailWaresDescActivity with that item's page url and id.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityRetailMallWaresListBinding;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.ui.adapter.WaresListAdapter;
import com.solvaro.zhangerbao.view.StatusLayout;
import com.solvaro.zhangerbao.viewmodel.RetailMallWaresListByCategoryViewModel;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 商城分类列表界面
 */
public class RetailMallWaresListActivity extends AppActivity {

    /**
     * Intent extra keys that start writes and onCreate reads back.
     */
    private static final String ARG_CATEGORY_ID = "category_id";
    private static final String ARG_CATEGORY_NAME = "category_name";

    private ActivityRetailMallWaresListBinding mBinding;
    private RetailMallWaresListByCategoryViewModel mViewModel;

    /**
     * True while the pending request is a first load or a pull-to-refresh, false for a load-more;
     * the observer reads it to choose between replacing and appending.
     */
    private boolean mRefresh = true;
    /**
     * 1-based page number of the latest request; it starts at 1 so initData fetches the first
     * page.
     */
    private int mPage = 1;

    private String mStrCategoryId;
    private String mStrCategoryName;

    /**
     * The same list instance is handed to mAdapterWares, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<WaresInfoBean> mListWares = new ArrayList<>();
    private MultiTypeAdapter mAdapterWares = new MultiTypeAdapter(mListWares);

    private WaresListAdapter mBinderWaresList = new WaresListAdapter();

    /**
     * The observer dismisses this progress dialog on the first response, whether it succeeded or
     * failed.
     */
    private void initData() {
        showProgressDialog();
        mViewModel.requestWaresList(mStrCategoryId, mPage);
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more raises the page number before requesting; if that request fails the
                // observer lowers it again, so the next attempt asks for the same page.
                mRefresh = false;
                mPage++;
                mViewModel.requestWaresList(mStrCategoryId, mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mRefresh = true;
                // Refresh goes back to page 1; for example, after pages 1 to 3 are loaded, a pull
                // asks for page 1 and the observer then clears the list.
                mPage = 1;
                mViewModel.requestWaresList(mStrCategoryId, mPage);
            }
        });

        mBinderWaresList.setItemClickListener((view, position, data) ->
                RetailWaresDescActivity.start(RetailMallWaresListActivity.this, data.getPage_url(), data.getId()));
    }

    private void initView() {
        mBinding.titleBar.setTitle(mStrCategoryName);
        mBinding.titleBar.setOnClickListener(view -> finish());

        // Binds WaresInfoBean items to mBinderWaresList before the adapter is attached and before
        // any data arrives.
        mAdapterWares.register(WaresInfoBean.class, mBinderWaresList);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each cell gets a right and a bottom gap of dp_7, so items in both columns are
                // spaced the same way.
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp_7);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_7);
            }
        });
        mBinding.recycler.setAdapter(mAdapterWares);
    }

    public static void start(Context context, String categoryId, String categoryName) {
        Intent intent = new Intent(context, RetailMallWaresListActivity.class);
        intent.putExtra(ARG_CATEGORY_ID, categoryId);
        intent.putExtra(ARG_CATEGORY_NAME, categoryName);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRetailMallWaresListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mViewModel = new ViewModelProvider(this).get(RetailMallWaresListByCategoryViewModel.class);

        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        // The extras stay null if absent; the id goes into every request and the name into the
        // title.
        if (getIntent() != null) {
            mStrCategoryId = getIntent().getStringExtra(ARG_CATEGORY_ID);
            mStrCategoryName = getIntent().getStringExtra(ARG_CATEGORY_NAME);
        }

        // initView registers the binder and attaches the adapter before subscribeToModel and
        // initData run, so the first response has somewhere to render.
        initView();
        subscribeToModel();
        initData();
        initEvent();
    }

    public void subscribeToModel() {
        mViewModel.getLiveDataWaresList().observe(this, result -> {
            // Every response ends the progress dialog and removes any earlier shared status layout
            // before the new state is chosen.
            hideProgressDialog();
            hideShareStatusLayout();
            if (result.getCode() != 200) {
                // When a first load or refresh fails, an empty list is covered by the error status
                // layout; items already on screen stay and only a toast appears.
                if (mRefresh) {
                    mBinding.refresh.finishRefresh(false);
                    if (mListWares.size() <= 0) {
                        StatusLayout statusLayout = statusLayout();
                        statusLayout.showError();
                        showShareStatusLayout(mBinding.recycler, statusLayout);
                    } else {
                        ToastUtils2.show(this, getResources().getString(R.string.status_error_request));
                    }
                } else {
                    mBinding.refresh.finishLoadMore(false);
                    // Undoes the increment from onLoadMore so the failed page is asked for again
                    // next time.
                    mPage--;
                }
            } else {
                // The untyped "list" entry of the response map is turned back into JSON and parsed
                // through Gson as List<WaresInfoBean>.
                String json = getGson().toJson(result.getData().get("list"));
                List<WaresInfoBean> list = getGson().fromJson(json, new TypeToken<List<WaresInfoBean>>() {
                }.getType());
                if (mRefresh) {
                    mBinding.refresh.finishRefresh();
                    // A refresh clears the old items first, so an empty first page leaves the list
                    // empty and shows the empty status layout.
                    mListWares.clear();
                    if (list.size() <= 0) {
                        StatusLayout statusLayout = statusLayout();
                        statusLayout.showEmpty();
                        showShareStatusLayout(mBinding.recycler, statusLayout);
                    } else {
                        mListWares.addAll(list);
                    }
                    mAdapterWares.notifyDataSetChanged();
                } else {
                    // An empty page during load-more marks the end of the data, so the layout
                    // stops offering more.
                    if (list.size() <= 0) {
                        mBinding.refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        mBinding.refresh.finishLoadMore();
                        mListWares.addAll(list);
                        mAdapterWares.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
