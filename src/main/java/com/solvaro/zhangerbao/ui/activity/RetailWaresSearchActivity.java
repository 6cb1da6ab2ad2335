/*
 * Searches retail wares by keyword and shows them in a two-column staggered grid, one page at a
 * time, through SearchWaresRetailViewModel. A search tap resets mPage to 1 and sets mRefresh, so
 * the single LiveData observer replaces the list. A load-more gesture increments mPage and clears
 * mRefresh, so the same observer appends. The keyword is the typed text, or the hint passed to
 * start when the box is empty. Tapping a ware opens its detail page with the ware's page URL and
 * id.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivitySearchWaresRetailBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.ui.adapter.WaresListAdapter;
import com.solvaro.zhangerbao.viewmodel.SearchWaresRetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

import app.toast.ToastUtils2;

/**
 * 零售商品搜索页
 */
public class RetailWaresSearchActivity extends AppActivity {
    private static final String ARG_HINT = "hint";

    private ActivitySearchWaresRetailBinding mBinding;

    private SearchWaresRetailViewModel mVmSearch;

    /**
     * Launch hint, used both as the edit text's hint and as the fallback keyword.
     */
    private String mStrHint;

    /**
     * One-based page number sent with each request; load-more advances it before requesting and
     * the observer rolls it back if that request fails.
     */
    private int mPage = 1;
    /**
     * Tells the observer whether the pending result comes from a new search (replace the list) or
     * from load-more (append to it).
     */
    private boolean mRefresh;

    /**
     * The adapter below is built on this same list, so the grid is updated by changing this list
     * in place and then notifying the adapter.
     */
    private List<WaresInfoBean> mListWares = new ArrayList<>();

    private MultiTypeAdapter mAdapterWares = new MultiTypeAdapter(mListWares);

    private WaresListAdapter mBinderWaresList = new WaresListAdapter();


    /**
     * The hint becomes both the visible hint and the keyword searched when nothing is typed.
     */
    public static void start(Context context, String hint) {
        Intent intent = new Intent(context, RetailWaresSearchActivity.class);
        intent.putExtra(ARG_HINT, hint);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivitySearchWaresRetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mVmSearch = new ViewModelProvider(this).get(SearchWaresRetailViewModel.class);

        ImmersionBar.setTitleBar(this, mBinding.layoutSearch);

        init();
    }

    private void init() {

        if (getIntent() != null) {
            mStrHint = getIntent().getStringExtra(ARG_HINT);
        }

        initView();

        subscribeToModel();

        initEvent();
    }

    private void initEvent() {
        mBinding.btnBack.setOnClickListener((v) -> finish());

        mBinding.btnSearch.setOnClickListener((v) -> {

            // A search is refused only when both the hint and the typed text are empty; with a
            // non-empty hint, an empty box still searches for the hint.
            if (TextUtils.isEmpty(mStrHint) && TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                ToastUtils2.show(this, "请输入搜索关键字");
                return;
            }

            hideKeyboard(mBinding.btnBack);

            // Set before the request so the observer clears the old results instead of appending
            // to them.
            mRefresh = true;
            mPage = 1;
            showProgressDialog();
            // Example: typed text empty and hint "tea" requests "tea" on page 1; typed "cup"
            // requests "cup" and ignores the hint.
            mVmSearch.requestWaresList(TextUtils.isEmpty(mBinding.etSearch.getText().toString()) ?
                    mStrHint : mBinding.etSearch.getText().toString(), mPage);
        });

        mBinding.refresh.setOnLoadMoreListener((refreshLayout) -> {
            mRefresh = false;
            // Example: after page 1 this requests page 2; if that fails, the observer sets mPage
            // back to 1, so the next load-more asks for page 2 again. The keyword is read again
            // from the box at this moment.
            mPage++;
            mVmSearch.requestWaresList(TextUtils.isEmpty(mBinding.etSearch.getText().toString()) ?
                    mStrHint : mBinding.etSearch.getText().toString(), mPage);
        });

        mBinderWaresList.setItemClickListener((view, position, bean) -> {
            RetailWaresDescActivity.start(this, bean.getPage_url(), bean.getId());
        });
    }

    private void initView() {
        mBinding.btnBack.setOnClickListener((v) -> finish());

        mBinding.etSearch.setHint(mStrHint);

        mAdapterWares.register(WaresInfoBean.class, mBinderWaresList);

        // Two columns stacked vertically; items keep their own heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mBinding.recycler.setLayoutManager(layoutManager);

        mBinding.recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item gets a right and bottom gap of dp_7 and no left or top gap.
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp_7);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_7);
            }
        });

        mBinding.recycler.setAdapter(mAdapterWares);
    }

    private void subscribeToModel() {
        mVmSearch.getLiveDataWaresList().observe(this, result -> {
            // The progress dialog and the load-more indicator are both closed before the result is
            // checked, whatever the outcome.
            hideProgressDialog();

            mBinding.refresh.finishLoadMore();

            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
                // Only a failed load-more rolls back the page; a failed search leaves mPage at 1
                // and keeps the old list.
                if (!mRefresh) {
                    mPage--;
                }
            } else {
                if (!mRefresh) {
                    // The data is a generic map, so its "list" value is written back to JSON and
                    // parsed again by Gson into typed WaresInfoBean objects.
                    List<WaresInfoBean> list = getGson().fromJson(getGson().toJson(result.getData().get("list")), new TypeToken<List<WaresInfoBean>>() {}.getType());
                    mListWares.addAll(list);
                } else {
                    // A new search drops the previous results before adding page 1.
                    mListWares.clear();
                    List<WaresInfoBean> list = getGson().fromJson(getGson().toJson(result.getData().get("list")), new TypeToken<List<WaresInfoBean>>() {}.getType());
                    mListWares.addAll(list);
                }

                mAdapterWares.notifyDataSetChanged();
            }
        });
    }

}
