/*
 * Shows a two-pane goods catalogue: a category list and a paged list of goods for the selected
 * category, both fed by WaresCategoryViewModel LiveData. onCreate reads the type id from the
 * intent, picks a WaresBehavior from mPageType, and then runs initView, initData and initEvent in
 * that order. The behavior requests categories, and when they arrive it selects the first one and
 * requests page 1 of its goods. subscribeToModel handles every goods page, while mRefresh and
 * mPage together decide whether a result replaces or extends mListWares. Pull-to-refresh,
 * load-more and category clicks all change those two fields before asking the ViewModel for goods.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityGoodsCategoryBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.WaresCategoryBean;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.ui.adapter.WaresCategoryAdapter;
import com.solvaro.zhangerbao.ui.adapter.WaresTagAdapter;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;
import com.solvaro.zhangerbao.viewmodel.WaresCategoryViewModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 商品分类
 */

public class WaresCategoryWholesaleMallActivity extends AppActivity {

    /**
     * Chooses which WaresBehavior is created in onCreate and so whether the wholesale or the
     * retail endpoints are used.
     */
    public enum PageType {
        WHOLESALE, RETAIL
    }

    private static final String ARG_PAGE_TYPE = "page_type";
    private static final String ARG_TYPE_ID = "type_id";

    private ActivityGoodsCategoryBinding mBinding;
    private WaresCategoryViewModel mVmWaresCategory;

    /**
     * Category id sent with every goods request; it starts as the intent extra and is replaced by
     * the first loaded category and by each category click.
     */
    private String mStrTypeId = "";
    /**
     * Defaults to WHOLESALE, and start() does not put a page type in the intent.
     */
    private PageType mPageType = PageType.WHOLESALE;

    private List<WaresCategoryBean> mListCategory = new ArrayList<>();
    /**
     * The adapter is built on this exact list instance, so updates must clear and refill
     * mListCategory and then notify, and never assign a new list.
     */
    private MultiTypeAdapter mAdapterCategory = new MultiTypeAdapter(mListCategory);
    private WaresCategoryAdapter mBinderWaresCategory = null;

    private List<WaresInfoBean> mListWares = new ArrayList<>();
    /**
     * Also wraps its list by reference, so mListWares is changed in place throughout the class.
     */
    private MultiTypeAdapter mAdapterWares = new MultiTypeAdapter(mListWares);
    public WaresTagAdapter mWaresBinder = new WaresTagAdapter();

    /**
     * One-based page number of the last goods request; load-more raises it before the request and
     * a failed load-more lowers it again.
     */
    private int mPage = 1;
    /**
     * True when the pending goods request should replace the list (first load, refresh, category
     * click), false when it should append (load-more).
     */
    private boolean mRefresh = true;

    private WaresBehavior mBehavior;

    /**
     * Only the type id is passed, so the activity opens in its default page type.
     */
    public static void start(Context context, String typeId) {
        Intent intent = new Intent(context, WaresCategoryWholesaleMallActivity.class);
        intent.putExtra(ARG_TYPE_ID, typeId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityGoodsCategoryBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.titleBar.setBackOnClickListener(view -> finish());

        // If the extra is absent, getStringExtra returns null and the initial category request is
        // sent with a null id.
        if (getIntent() != null) {
            mStrTypeId = getIntent().getStringExtra(ARG_TYPE_ID);
        }

        mVmWaresCategory = new ViewModelProvider(this).get(WaresCategoryViewModel.class);
        ImmersionBar.setTitleBar(this, mBinding.titleBar);

        switch (mPageType) {
            case WHOLESALE:
                mBehavior = new WholesaleWaresBehavior();
                break;
            case RETAIL:
                mBehavior = new RetailWaresBehavior();
                break;
        }

        // initView must run before initData, because requestInitialData sets a listener on
        // mBinderWaresCategory, which is still null until initView creates it.
        initView();
        initData();
        initEvent();
    }

    private void initData() {
        // Subscribes to the goods LiveData before any request is sent, so the first page is not
        // lost.
        subscribeToModel();

        mBehavior.observeCategory();
        mBehavior.requestInitialData();
    }

    private void initEvent() {
        mWaresBinder.setOnItemClickListener((v, position, bean) -> WholesaleWaresDescActivity.start(this, bean.getPage_url(), bean.getId()));
    }

    private void initView() {
        // The category binder is given the category RecyclerView's layout manager and a starting
        // position of 0.
        mBinderWaresCategory = new WaresCategoryAdapter(0, mBinding.recyclerCategory.getLayoutManager());
        mAdapterCategory.register(WaresCategoryBean.class, mBinderWaresCategory);
        mBinding.recyclerCategory.setAdapter(mAdapterCategory);

        mAdapterWares.register(WaresInfoBean.class, mWaresBinder);

        mBinding.recyclerGoods.setAdapter(mAdapterWares);
        DividerItemDecorationApp divider = new DividerItemDecorationApp(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_common_divider));
        // Makes each divider shorter at its right end by 12dp.
        divider.setReduceRightWidth(getResources().getDimensionPixelSize(R.dimen.dp_12));
        mBinding.recyclerGoods.addItemDecoration(divider);

    }

    private void subscribeToModel() {
        mVmWaresCategory.getLiveDataWaresList().observe(this, result -> {
            hideProgressDialog();
            // On failure a refresh just stops its spinner, but a load-more also undoes its page
            // increment; for example, if page 3 fails, mPage drops back to 2, so the next
            // load-more asks for page 3 again.
            if (result.getCode() != 200) {
                if (mRefresh)
                    mBinding.refresh.finishRefresh(false);
                else {
                    mPage -= 1;
                    mBinding.refresh.finishLoadMore(false);
                }
            } else {
                // The data is an untyped Map, so its "list" entry is serialized back to JSON and
                // parsed again to get typed WaresInfoBean objects.
                List<WaresInfoBean> list = getGson().fromJson(getGson().toJson(((Map) result.getData()).get("list")), new TypeToken<List<WaresInfoBean>>() {
                }.getType());
                if (mRefresh) {
                    mBinding.refresh.finishRefresh();
                    mListWares.clear();
                    mListWares.addAll(list);
                    mAdapterWares.notifyDataSetChanged();
                } else {
                    // An empty page during load-more marks the end of the data and leaves the
                    // current list as it is; an empty first page simply clears the list.
                    if (list.size() == 0) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the behavior, whose inner classes hold a reference to this activity.
        mBehavior = null;
    }

    /**
     * Strategy for one page type: observeCategory must be called before requestInitialData so the
     * category response has an observer.
     */
    public interface WaresBehavior {
        void observeCategory();

        void requestInitialData();
    }

    /**
     * Uses the wholesale category and goods endpoints; every paging and list field it reads or
     * changes belongs to the outer activity.
     */
    public class WholesaleWaresBehavior implements WaresBehavior {

        @Override
        public void observeCategory() {
            mVmWaresCategory.getLiveDataWaresCategory().observe(WaresCategoryWholesaleMallActivity.this, result -> onCategoryLoaded(result));
        }

        private void onCategoryLoaded(HttpResult result) {
            // On failure only the progress dialog is closed, so no goods request follows and both
            // lists stay as they were.
            if (result.getCode() != 200) {
                hideProgressDialog();
            } else {
                List<WaresCategoryBean> list = getGson().fromJson(getGson().toJson(((Map) result.getData()).get("list")), new TypeToken<List<WaresCategoryBean>>() {
                }.getType());
                mListCategory.clear();
                mListCategory.addAll(list);
                mAdapterCategory.notifyDataSetChanged();
                // If the list comes back empty, mStrTypeId keeps its previous value and goods are
                // still requested for it.
                if (mListCategory.size() > 0) {
                    mStrTypeId = mListCategory.get(0).getId();
                }
                // mPage is 1 and mRefresh is true at first load, so this page replaces the goods
                // list.
                mVmWaresCategory.requestWholesaleWaresList(mStrTypeId, mPage);
            }
        }

        @Override
        public void requestInitialData() {
            showProgressDialog();
            mVmWaresCategory.requestWholesaleWaresCategory(mStrTypeId);
            mBinderWaresCategory.setListener((v, position, bean) -> {
                onCategoryClick(v, position, bean);
            });
            // onLoadMore requests the next page and appends. onRefresh is pull-to-refresh: it
            // reloads page 1 and replaces the list.
            mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    mRefresh = false;
                    mPage += 1;
                    mVmWaresCategory.requestWholesaleWaresList(mStrTypeId, mPage);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    mRefresh = true;
                    mPage = 1;
                    mVmWaresCategory.requestWholesaleWaresList(mStrTypeId, mPage);
                }
            });
        }

        /**
         * Resets to refresh mode at page 1 and clears the goods at once, so the previous
         * category's goods are not shown while the new ones load.
         */
        private void onCategoryClick(View v, int position, Object o) {
            WaresCategoryBean bean = (WaresCategoryBean) o;
            showProgressDialog();
            mRefresh = true;
            mPage = 1;
            mListWares.clear();
            mAdapterWares.notifyDataSetChanged();
            mStrTypeId = bean.getId();
            mVmWaresCategory.requestWholesaleWaresList(mStrTypeId, mPage);
        }
    }

    /**
     * Same flow as WholesaleWaresBehavior, but it calls the retail category and goods endpoints.
     */
    public class RetailWaresBehavior implements WaresBehavior {

        @Override
        public void observeCategory() {
            mVmWaresCategory.getLiveDataWaresCategory().observe(WaresCategoryWholesaleMallActivity.this, result -> onCategoryLoaded(result));
        }

        private void onCategoryLoaded(HttpResult result) {
            if (result.getCode() != 200) {
                hideProgressDialog();
            } else {
                List<WaresCategoryBean> list = getGson().fromJson(getGson().toJson(((Map) result.getData()).get("list")), new TypeToken<List<WaresCategoryBean>>() {
                }.getType());
                mListCategory.clear();
                mListCategory.addAll(list);
                mAdapterCategory.notifyDataSetChanged();
                if (mListCategory.size() > 0) {
                    mStrTypeId = mListCategory.get(0).getId();
                }
                // Requests the first selected category's goods with the current mPage, which is 1
                // at first load.
                mVmWaresCategory.requestRetailWaresList(mStrTypeId, mPage);
            }
        }

        @Override
        public void requestInitialData() {
            showProgressDialog();
            mVmWaresCategory.requestRetailWaresHouseWaresCategory(mStrTypeId);
            mBinderWaresCategory.setListener((v, position, bean) -> {
                onCategoryClick(v, position, bean);
            });
            // onLoadMore appends the next page, and onRefresh reloads page 1 and replaces the
            // list.
            mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    mRefresh = false;
                    mPage += 1;
                    mVmWaresCategory.requestRetailWaresList(mStrTypeId, mPage);
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    mRefresh = true;
                    mPage = 1;
                    mVmWaresCategory.requestRetailWaresList(mStrTypeId, mPage);
                }
            });
        }

        /**
         * Resets paging and clears the list before requesting the clicked category, as the
         * wholesale click handler does.
         */
        private void onCategoryClick(View v, int position, Object o) {
            WaresCategoryBean bean = (WaresCategoryBean) o;
            showProgressDialog();
            mRefresh = true;
            mPage = 1;
            mListWares.clear();
            mAdapterWares.notifyDataSetChanged();
            mStrTypeId = bean.getId();
            mVmWaresCategory.requestRetailWaresList(mStrTypeId, mPage);
        }
    }
}
