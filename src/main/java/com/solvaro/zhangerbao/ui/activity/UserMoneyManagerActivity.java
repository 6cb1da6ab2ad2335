/*
 * Shows the signed-in user's money summary, a grid of account functions and a paged, staggered
 * list of recommended wares. onCreate builds the views, wires listeners and observers, then
 * requests user info after syncing server time, the first wares page and the app config. Results
 * come back through two LiveData streams on UserMoneyAmountViewModel. User info is saved to
 * UserSession and read back to fill the summary. Wares pages are merged into mListGoods according
 * to mPage and mRefresh, which refreshWares sets before each request. Withdrawal and recharge go
 * through VerifyManager's dialog with listeners that hold this activity.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityUserMoneyManagerBinding;
import com.solvaro.zhangerbao.http.HttpResult;
import com.solvaro.zhangerbao.model.bean.AppFunctionConfigBean;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.objectbox.bean.UserInfoBean;
import com.solvaro.zhangerbao.ui.adapter.FunctionTypeAdapter;
import com.solvaro.zhangerbao.ui.adapter.WaresListAdapter;
import com.solvaro.zhangerbao.viewmodel.UserMoneyAmountViewModel;

import app.core.AppConfig;
import app.core.AppHelper;
import app.core.VerifyManager;
import app.prefs.UserSession;
import app.util.CallUtil;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.toast.ToastUtils2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

public class UserMoneyManagerActivity extends AppActivity {

    private ActivityUserMoneyManagerBinding mBinding;
    /**
     * Function grid items, each a Map with title, imageId and itemClick keys. mAdapterFunction
     * renders this same list instance.
     */
    private List<Map> mListFunction = new ArrayList<>();
    private MultiTypeAdapter mAdapterFunction = new MultiTypeAdapter(mListFunction);
    /**
     * mAdapterGoods wraps this exact list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<WaresInfoBean> mListGoods = new ArrayList<>();
    private MultiTypeAdapter mAdapterGoods = new MultiTypeAdapter(mListGoods);
    private WaresListAdapter mBinderGoods = new WaresListAdapter();
    private UserMoneyAmountViewModel mViewModel;
    /**
     * Page last requested. It starts at 1, is reset by a refresh and is incremented by each
     * load-more.
     */
    private int mPage = 1;
    /**
     * Marks whether the pending wares request is a refresh. The observer reads it to decide
     * whether to finish the refresh indicator and clear the list first.
     */
    private boolean mRefresh = true;

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(view -> {
            finish();
        });

        // onLoadMore asks for the next page and onRefresh restarts from page 1.
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshWares(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshWares(true);
            }
        });

        // The listener is handed this activity, and startBalanceWithdrawals is the package-private
        // entry that opens the withdrawal screen.
        mBinding.btnWithdrawal.setOnClickListener(view -> {
            VerifyManager.startVerifyWithDialog(this, new UserMoneyManagerListener(this));
        });

        mBinding.btnRechargeBalance.setOnClickListener(view -> {
            VerifyManager.startVerifyWithDialog(this, new UserMoneyManagerCallbackListener(this));
        });

        mBinderGoods.setItemClickListener((view, position, waresInfoBean) -> {
            RetailWaresDescActivity.start(this, waresInfoBean.getPage_url(), waresInfoBean.getId());
        });

        mBinding.ivCustomerSrevice.setOnClickListener(view -> CallUtil.callPhone(this, "4001234567"));
    }

    /**
     * Reads the cached user from UserSession, so it must run after saveUserInfo. Available money
     * is balance plus frozen money summed in BigDecimal and shown through doubleValue; for
     * example, balance 10.50 and frozen 2.25 give 12.75. Total, profit and integral are shown as
     * stored.
     */
    private void initUserInfo() {
        UserInfoBean userInfoBean = UserSession.getInstance().getUserInfo();
        BigDecimal decimal = new BigDecimal(userInfoBean.getBalance());
        decimal = decimal.add(new BigDecimal(userInfoBean.getFreezeMoney()));

        mBinding.tvTotalMoney.setText(userInfoBean.getAccountTotalAmount());
        mBinding.tvAvailableMoney.setText(String.valueOf(decimal.doubleValue()));
        mBinding.tvProfit.setText(userInfoBean.getAllrecord());
        mBinding.tvAvailableIntegral.setText(userInfoBean.getIntegral());
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        int titleBarHeight = getResources().getDimensionPixelSize(R.dimen.titlebar_height);
        // The title bar overlays the scroll content, so the top block is padded by title bar
        // height plus status bar height plus dp_11 to start below it.
        mBinding.layoutllTop.setPadding(0, titleBarHeight + statusBarHeight + getResources().getDimensionPixelSize(R.dimen.dp_11), 0, 0);
        mBinding.titleBar.getTitleView().setVisibility(View.GONE);
        // At scrollY 0 the bar is transparent with white icons and no title. Any scroll below the
        // top switches to a white bar, a visible title and 0xFF333333 tinted icons.
        mBinding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                mBinding.titleBar.setBackgroundColor(Color.WHITE);
                mBinding.titleBar.getTitleView().setVisibility(View.VISIBLE);
                mBinding.titleBar.getIvBack().setColorFilter(0xFF333333);
                mBinding.ivCustomerSrevice.setColorFilter(0xFF333333);
            } else {
                mBinding.titleBar.setBackgroundColor(Color.TRANSPARENT);
                mBinding.titleBar.getTitleView().setVisibility(View.GONE);
                mBinding.titleBar.getIvBack().setColorFilter(Color.WHITE);
                mBinding.ivCustomerSrevice.setColorFilter(Color.WHITE);
            }
        });

        // Two function entries, both drawn by FunctionTypeAdapter in a 4-column grid. Each Map's
        // itemClick listener handles its own tap.
        mListFunction.add(new IntegralWithdrawalItem(this));
        //账户管理
        mListFunction.add(new HashMap() {{
            put("title", "账户管理");
            put("imageId", R.drawable.ic_account_manager);
            put("itemClick", (View.OnClickListener) view -> {
                startAccountManager(view);
            });
        }

            private void startAccountManager(View view) {
                PayWithdrawalAccountManagerActivity.start(UserMoneyManagerActivity.this);
            }
        });

        mAdapterFunction.register(Map.class, new FunctionTypeAdapter());
        mBinding.recyclerFunction.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerFunction.setAdapter(mAdapterFunction);

        mAdapterGoods.register(WaresInfoBean.class, mBinderGoods);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerGoodsList.setLayoutManager(layoutManager);
        // Every cell gets dp_7 of right and bottom spacing, including cells in the last column and
        // row.
        mBinding.recyclerGoodsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.right = getResources().getDimensionPixelOffset(R.dimen.dp_7);
                outRect.bottom = getResources().getDimensionPixelOffset(R.dimen.dp_7);
            }
        });
        mBinding.recyclerGoodsList.setAdapter(mAdapterGoods);
    }

    /**
     * The verification result string is not used, and reaching this call is enough to open the
     * next screen.
     */
    void startBalanceWithdrawals(String verifyResult) {
        BalanceWithdrawalsActivity.start(this);
    }

    void startBalanceRecharge(String verifyResult) {
        BalanceRechargeActivity.start(this);
    }

    /**
     * Only makes the button visible. Nothing here hides it, so when recharge is not OPEN it keeps
     * the visibility the layout gives it.
     */
    void showRechargeButton(AppFunctionConfigBean config) {
        if (config.getRecharge() == AppFunctionConfigBean.OPEN) {
            mBinding.btnRechargeBalance.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets mPage and mRefresh before requesting so the observer can tell a refresh from a
     * load-more. For example, a refresh asks for page 1, then two load-mores ask for pages 2 and
     * 3.
     */
    private void refreshWares(boolean refresh) {
        if (refresh) {
            mPage = 1;
            mRefresh = true;
            mViewModel.requestRecommendWares(mPage);
        } else {
            mPage++;
            mRefresh = false;
            mViewModel.requestRecommendWares(mPage);
        }
    }

    /**
     * Launches only when AppHelper.checkLoggedIn returns true for the context. Otherwise nothing
     * is started here.
     */
    public static void start(Context context) {
        if (AppHelper.checkLoggedIn(context)) {
            Intent intent = new Intent(context, UserMoneyManagerActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and ViewModel must exist before initView, initEvent and subscribeToModel use
        // them. Observers are attached before any request is sent.
        mBinding = ActivityUserMoneyManagerBinding.inflate(getLayoutInflater());
        mViewModel = new ViewModelProvider(this).get(UserMoneyAmountViewModel.class);
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
        subscribeToModel();
        showProgressDialog();

        // The user info request carries the token and the synced server time as a string. The ok
        // flag from the sync is not checked.
        AppHelper.syncServerTime(false, (ok, serverTime) -> {
            mViewModel.requestUserInfo(UserSession.getInstance().getToken(), serverTime + "");
        });

        refreshWares(true);
        AppConfig.getInstance().fetchConfig(new UserMoneyManagerConfigListener(this));
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataWares().observe(this, result -> {
            // A non-200 result leaves the list and the load-more footer as they are; a pending
            // refresh ends as failed.
            hideShareStatusLayout();
            if (mRefresh) {
                mBinding.refresh.finishRefresh(result.getCode() == 200);
            }
            if (result.getCode() == 200) {
                Map responseData = (Map) result.getData();
                // The list arrives as generic JSON maps, so it is serialized back to JSON and
                // parsed into WaresInfoBean objects.
                List<WaresInfoBean> listGoods = getGson().fromJson(getGson().toJson(responseData.get("list")), new TypeToken<List<WaresInfoBean>>() {
                }.getType());
                // A refresh replaces the list with page 1. An empty page ends load-more with "no
                // more data". Any other page is appended.
                if (mRefresh) {
                    mListGoods.clear();
                }
                if (listGoods.size() > 0) {
                    mBinding.refresh.finishLoadMore();
                    mListGoods.addAll(listGoods);
                } else {
                    mBinding.refresh.finishLoadMoreWithNoMoreData();
                }
                mAdapterGoods.notifyDataSetChanged();
            }
        });

        // Also hides the dialog shown in onCreate, on success and on error alike. A non-200 result
        // only shows its message. A 200 result becomes a UserInfoBean through a JSON round trip,
        // is stored in UserSession, and then initUserInfo reads it back.
        mViewModel.getLiveDataUserInfo().observe(this, result -> {
            hideProgressDialog();
            if (result.getCode() != 200) {
                ToastUtils2.show(this, result.getMessage());
            } else {
                String json = getGson().toJson(result.getData());
                UserInfoBean userInfoBean = getGson().fromJson(json, UserInfoBean.class);
                //将用户的数据保存到本地数据库中
                UserSession.getInstance().saveUserInfo(userInfoBean);
                initUserInfo();
            }
        });
    }
}
