/*
 * Lists the paying organizations for one city and bill type and returns the chosen one to the
 * caller as an activity result. It is started through an ActivityResultLauncher passed to start.
 * It reads city and bill type from the intent, requests the list through
 * LivePayOrganizationViewModel and fills the RecyclerView from its LiveData. Picking a row sets
 * RESULT_OK with the organization id and name, then finishes.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityLivePayOrganizationBinding;
import com.solvaro.zhangerbao.model.bean.LivePayOrganizationBean;
import com.solvaro.zhangerbao.ui.adapter.LivePayOrganizationAdapter;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;
import com.solvaro.zhangerbao.viewmodel.LivePayOrganizationViewModel;

import app.payment.UtilityBillType;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 生活缴费选择缴费单位
 */
public class LivePayOrganizationActivity extends AppActivity {
    /**
     * These result keys are read by LivePayAccountInputActivity when the result comes back.
     */
    public static final String RESULT_ORGANIZATION_ID = "organization_id";
    public static final String RESULT_ORGANIZATION_NAME = "organization_name";
    private static final String ARG_CITY = "city";
    private static final String ARG_LIVE_PAY_TYPE = "live_pay_type";
    private String mCity = "";
    private UtilityBillType mLivePayType;
    private ActivityLivePayOrganizationBinding mBinding;
    private LivePayOrganizationViewModel mViewModel;
    private List<LivePayOrganizationBean.ListDTO> mLivePayOrganizationList = new ArrayList<>();
    private MultiTypeAdapter mLivePayOrganizationAdapter = new MultiTypeAdapter(mLivePayOrganizationList);
    private LivePayOrganizationAdapter mLivePayOrganizationBinder = new LivePayOrganizationAdapter();

    private void initEvent() {
        mBinding.titlebar.setBackOnClickListener(v -> finish());

        mLivePayOrganizationBinder.setOnItemClickListener((view, position, bean) -> {
            Intent data = new Intent();
            data.putExtra(RESULT_ORGANIZATION_ID, bean.getItemId());
            data.putExtra(RESULT_ORGANIZATION_NAME, bean.getItemName());
            // Leaving through the back button finishes without setResult, so the caller receives
            // RESULT_CANCELED and keeps its current organization.
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }

    private void initData() {
        showProgressDialog();
        // Sends the trimmed city and the bill type's code. The response arrives in the observer
        // set up by subscribeToModel, which must run first.
        mViewModel.reqOrganizations(mCity, mLivePayType.code);
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titlebar);
        mBinding.tvCity.setText(mCity);
        mLivePayOrganizationAdapter.register(LivePayOrganizationBean.ListDTO.class, mLivePayOrganizationBinder);
        mBinding.recycler.setAdapter(mLivePayOrganizationAdapter);
        DividerItemDecorationApp dividerItemDecoration = new DividerItemDecorationApp(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_common_divider));
        // Suppresses the divider below the final row.
        dividerItemDecoration.setLastBottomDivider(false);
        mBinding.recycler.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Requires the caller's launcher so the picked organization comes back to it; a plain
     * startActivity would lose the result.
     */
    public static void start(ActivityResultLauncher<Intent> launcher,
                             Context context,
                             UtilityBillType livePayType,
                             String cityName) {
        Intent intent = new Intent(context, LivePayOrganizationActivity.class);
        intent.putExtra(ARG_LIVE_PAY_TYPE, livePayType);
        intent.putExtra(ARG_CITY, cityName);
        launcher.launch(intent);
    }

    private void subscribeToModel() {
        mViewModel.getLiveDataOrganizations().observe(this, rsp -> {
            hideProgressDialog();
            if (rsp.getCode() == 200) {
                // A non-null list, even an empty one, shows the list state; only a null list shows
                // the "no data" hint.
                if (rsp.getData().getList() != null) {
                    mBinding.statusLayout.showComplete();
                    mLivePayOrganizationList.clear();
                    List<LivePayOrganizationBean.ListDTO> list = rsp.getData().getList();
                    mLivePayOrganizationList.addAll(list);
                    mLivePayOrganizationAdapter.notifyDataSetChanged();
                } else {
                    mBinding.statusLayout.showHint("未获取到数据", null);
                }
            } else {
                // A non-200 response shows the server message with a retry action. Retry shows
                // loading and repeats the same request, whose answer comes back through this
                // observer.
                mBinding.statusLayout.showHint(rsp.getMessage(), layout -> {
                    mBinding.statusLayout.showLoading();
                    mViewModel.reqOrganizations(mCity, mLivePayType.code);
                });
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLivePayOrganizationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mViewModel = new ViewModelProvider(this).get(LivePayOrganizationViewModel.class);

        mLivePayType = (UtilityBillType) getIntent().getSerializableExtra(ARG_LIVE_PAY_TYPE);
        mCity = getIntent().getStringExtra(ARG_CITY);
        // Only one trailing "市" is removed, so "北京市" is shown and queried as "北京".
        if (mCity.endsWith("市")) {
            mCity = mCity.substring(0, mCity.length() - 1);
        }

        initView();
        initEvent();
        subscribeToModel();
        initData();
    }
}
