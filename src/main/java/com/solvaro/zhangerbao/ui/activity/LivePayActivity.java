/*
 * Entry screen for utility payments: it asks LivePayViewModel for recent payments and payment
 * categories and shows each in its own RecyclerView. onCreate sets up adapters, then click
 * handlers, then LiveData observers, and only then fires the requests, so responses find a
 * registered observer and adapter. Tapping a recent payment reopens LivePayAccountInputActivity
 * prefilled with that record. Category entries are maps whose click listener is chosen from the
 * category type code.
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

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityLivePayBinding;
import com.solvaro.zhangerbao.model.bean.LivePayHistoryBean;
import com.solvaro.zhangerbao.model.bean.LivePayProjectBean;
import com.solvaro.zhangerbao.ui.adapter.FunctionTypeAdapter;
import com.solvaro.zhangerbao.ui.adapter.LivePayHistoryAdapter;
import com.solvaro.zhangerbao.viewmodel.LivePayViewModel;

import app.core.AppHelper;
import app.payment.UtilityBillType;
import app.util.CallUtil;
import app.util.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 生活支付
 */
public class LivePayActivity extends AppActivity {

    private ActivityLivePayBinding mBinding;
    private LivePayViewModel mViewModel;
    //最近缴费
    private List<LivePayHistoryBean.HistoryDto> mLivePayHistoryList = new ArrayList<>();
    private MultiTypeAdapter mLivePayHistoryAdapter = new MultiTypeAdapter(mLivePayHistoryList);
    private LivePayHistoryAdapter mLivePayHistoryBinder = new LivePayHistoryAdapter();

    //类型
    private List<Map> mLivePayCategoryList = new ArrayList<>();
    private MultiTypeAdapter mLivePayCategoryAdapter = new MultiTypeAdapter(mLivePayCategoryList);
    private FunctionTypeAdapter mLivePayCategoryBinder = new FunctionTypeAdapter();

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener(v -> finish());
        mBinding.tvHelpCenter.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            // Dials the fixed help-line number; isFastClick filters repeated taps.
            CallUtil.callPhone(this, "4000000000");
        });
        //缴费记录查询
        mBinding.tvPayRecord.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            BillListTotalActivity.start(this, BillListTotalActivity.BillTab.ALL);
        });
        //最近缴费点击
        mLivePayHistoryBinder.setOnHistoryClickListener((view, position, bean) -> {
            // The record's item name and id are passed in that order, matching the name-before-id
            // parameters of the prefilled start overload.
            LivePayAccountInputActivity.start(this,
                    bean.getLivePayType(),
                    bean.getCity(),
                    bean.getItemName(),
                    bean.getItemId(),
                    bean.getRechargeAccount());
        });
    }

    private void initData() {
        // The dialog is hidden only by the history observer; the category response does not close
        // it.
        showProgressDialog();
        mViewModel.getHistoryPay();
        mViewModel.getProject("");
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        mLivePayHistoryAdapter.register(LivePayHistoryBean.HistoryDto.class, mLivePayHistoryBinder);
        // Every item gets the same inset on all four sides, so two neighbouring items sit 2 ×
        // hSpace apart.
        int hSpace = getResources().getDimensionPixelSize(R.dimen.dp_4);
        mBinding.recyclerHistoryPay.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = hSpace;
                outRect.right = hSpace;
                outRect.top = hSpace;
                outRect.bottom = hSpace;
            }
        });
        mBinding.recyclerHistoryPay.setAdapter(mLivePayHistoryAdapter);

        // Registered against Map because category rows are anonymous HashMap instances built in
        // subscribeToModel.
        mLivePayCategoryAdapter.register(Map.class, mLivePayCategoryBinder);
        mBinding.recyclerPayCategory.setAdapter(mLivePayCategoryAdapter);
    }

    public static void start(Context context) {
        // Does nothing when checkLoggedIn reports that the user is not logged in.
        if (!AppHelper.checkLoggedIn(context)) return;
        Intent intent = new Intent(context, LivePayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLivePayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(LivePayViewModel.class);

        initView();
        initEvent();
        subscribeToModel();
        initData();
    }

    public void subscribeToModel() {
        mViewModel.getLiveDataHistoryPay().observe(this, rsp -> {
            hideProgressDialog();
            // Code 400 is treated as "no records" rather than as an error, the same as a 200 with
            // a null or empty list. Any other non-200 code shows an error state.
            if (rsp.getCode() == 400) {
                mBinding.statusHistoryPay.showHint("暂无缴费记录", null);
                return;
            }
            if (rsp.getCode() == 200) {
                if (rsp.getData().getList() == null || rsp.getData().getList().isEmpty()) {
                    mBinding.statusHistoryPay.showHint("暂无缴费记录", null);
                    return;
                }
                mBinding.statusHistoryPay.showComplete();
                // Clearing and refilling keeps the list instance the adapter holds;
                // notifyDataSetChanged then redraws all rows.
                mLivePayHistoryList.clear();
                mLivePayHistoryList.addAll(rsp.getData().getList());
                mLivePayHistoryAdapter.notifyDataSetChanged();
            } else {
                mBinding.statusHistoryPay.showError("数据获取错误");
            }
        });

        mViewModel.getLiveDataProject().observe(this, rsp -> {
            if (rsp.getCode() == 200) {
                mLivePayCategoryList.clear();
                // Categories are rebuilt from scratch on each 200 response. A failure leaves the
                // previous list in place and only shows the server message.
                for (LivePayProjectBean.IntegralListDTO bean : rsp.getData().getIntegralList()) {
                    // An anonymous HashMap with an instance initializer; the type code is also
                    // stored as projectId.
                    mLivePayCategoryList.add(new HashMap() {
                        {
                            put("title", bean.getTitle());
                            put("imageId", bean.getImage());
                            put("projectId", bean.getType());
                            String type = bean.getType();
                            // "0", "1" and "2" open the account form for electricity, water and
                            // gas, and "3" opens phone recharge. Any other code only shows a
                            // "still in development" toast.
                            switch (type) {
                                case "0":
                                    //电费缴费点击细节
                                    put("itemClick", (View.OnClickListener) v -> {
                                        LivePayAccountInputActivity.start(LivePayActivity.this, UtilityBillType.ELECTRIC);
                                    });
                                    break;
                                case "1":
                                    //水费缴费点击细节
                                    put("itemClick", (View.OnClickListener) v -> {
                                        LivePayAccountInputActivity.start(LivePayActivity.this, UtilityBillType.WATER);
                                    });
                                    break;
                                case "2":
                                    //燃气费缴费点击细节
                                    put("itemClick", (View.OnClickListener) v -> {
                                        LivePayAccountInputActivity.start(LivePayActivity.this, UtilityBillType.GAS);
                                    });
                                    break;
                                case "3":
                                    //电话费充值进入页面
                                    put("itemClick", (View.OnClickListener) v -> {
                                        TelephoneFeeRechargeActivity.start(LivePayActivity.this);
                                    });
                                    break;
                                default:
                                    //默认点击提示
                                    put("itemClick", (View.OnClickListener) v -> {
                                        showToast("正在开发中，请耐心等待...");
                                    });
                                    break;
                            }
                        }
                    });
                }
                mLivePayCategoryAdapter.notifyDataSetChanged();
            } else {
                showToast(rsp.getMessage());
            }
        });
    }
}
