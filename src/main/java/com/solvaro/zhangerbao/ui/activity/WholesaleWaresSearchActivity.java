/*
 * Searches wholesale wares one page at a time. The search button reloads page 1 and load-more asks
 * for the next page. A single observer replaces or appends to the list depending on mRefresh. The
 * query is the typed text, or the hint from start when the field is empty. Tapping a ware opens
 * its detail page.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivitySearchWaresWholeSaleBinding;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.ui.adapter.WaresBuyAdapter;
import com.solvaro.zhangerbao.viewmodel.SearchWaresWholesaleViewModel;

import app.toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class WholesaleWaresSearchActivity extends AppActivity {
    private static final String ARG_HINT = "hint";

    private ActivitySearchWaresWholeSaleBinding mBinding;
    private SearchWaresWholesaleViewModel mVmSearch;

    private String mStrHint;

    /**
     * The page of the most recent request, starting at 1. A failed load-more moves it back, so the
     * next load-more asks for the same page again.
     */
    private int mPage = 1;
    /**
     * True when the last request came from the search button, so its result replaces the list.
     * False for load-more, which appends.
     */
    private boolean mRefresh;

    private List<WaresInfoBean> mListWares = new ArrayList<>();
    /**
     * The adapter wraps this same list instance, so changing mListWares and then calling
     * notifyDataSetChanged refreshes the recycler.
     */
    private MultiTypeAdapter mAdapterWares = new MultiTypeAdapter(mListWares);
    private WaresBuyAdapter mBinderWaresList = new WaresBuyAdapter();

    private void init() {
        // 接收参数
        if (getIntent() != null) {
            mStrHint = getIntent().getStringExtra(ARG_HINT);
        }

        initView();
        subscribeToModel();
        initEvent();
    }

    private void initEvent() {
        // 返回
        mBinding.btnBack.setOnClickListener(v -> finish());
        // 搜索
        mBinding.btnSearch.setOnClickListener(v -> {
            // A search needs either a hint or typed text. When both are empty it stops at the
            // toast.
            if (TextUtils.isEmpty(mStrHint) && TextUtils.isEmpty(mBinding.etSearch.getText().toString())) {
                ToastUtils2.show(this, "请输入搜索关键字");
                return;
			}
            hideKeyboard(mBinding.btnBack);
            mRefresh = true;
            mPage = 1;

            showProgressDialog();
            // For example, with hint "milk" and an empty field, this requests "milk" on page 1.
            mVmSearch.requestWaresList(TextUtils.isEmpty(mBinding.etSearch.getText().toString()) ? mStrHint : mBinding.etSearch.getText().toString(), mPage);
        });
        // 加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mRefresh = false;
            // For example, after a search, page becomes 2. If that request fails, the observer
            // sets it back to 1.
            mPage++;
            mVmSearch.requestWaresList(TextUtils.isEmpty(mBinding.etSearch.getText().toString()) ? mStrHint : mBinding.etSearch.getText().toString(), mPage);
        });

        mBinderWaresList.setOnItemClickListener((view, position, bean) -> {
            WholesaleWaresDescActivity.start(this, bean.getPage_url(), bean.getId());
        });
    }

    private void initView() {
        mBinding.etSearch.setHint(mStrHint);
        mAdapterWares.register(WaresInfoBean.class, mBinderWaresList);
        mBinding.recycler.setAdapter(mAdapterWares);
    }

    public static void start(Context context, String strHint) {
        Intent intent = new Intent(context, WholesaleWaresSearchActivity.class);
        intent.putExtra(WholesaleWaresSearchActivity.ARG_HINT, strHint);
        context.startActivity(intent);
    }

    private void subscribeToModel() {
        mVmSearch.getLiveDataWaresList().observe(this, pResult -> {
            hideProgressDialog();
            // Load-more is finished on every response, including search responses and failures.
            mBinding.refresh.finishLoadMore();
            if (pResult.getCode() != 200) {
                ToastUtils2.show(this, pResult.getMessage());
                // Only load-more failures roll back the page. A failed search keeps page 1 and the
                // old results.
                if (!mRefresh) {
                    mPage--;
                }
            } else {
                if (!mRefresh) {
                    List<WaresInfoBean> tempList = getGson().fromJson(getGson().toJson(pResult.getData().get("list")),
                            new TypeToken<List<WaresInfoBean>>() {
                            }.getType());
                    mListWares.addAll(tempList);
                } else {
                    // The list is cleared only after a successful search, so a failed search
                    // leaves the previous results on screen.
                    mListWares.clear();
                    List<WaresInfoBean> tempList =
                            getGson()
                                    .fromJson(
                                            getGson().toJson(pResult.getData().get("list")),
                                            new TypeToken<List<WaresInfoBean>>() {
                                            }.getType());
                    mListWares.addAll(tempList);
                }
                mAdapterWares.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = ActivitySearchWaresWholeSaleBinding.inflate(getLayoutInflater());
		setContentView(mBinding.getRoot());
		// 初始化ViewModel
		mVmSearch = new ViewModelProvider(this).get(SearchWaresWholesaleViewModel.class);

		ImmersionBar.setTitleBar(this, mBinding.layoutSearch);

        // This runs after mVmSearch is created because the observer and click handlers use it.
        // Nothing is requested until search is pressed.
        init();
    }
}
