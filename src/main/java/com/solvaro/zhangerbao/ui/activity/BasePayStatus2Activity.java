/*
 * Shows a payment result page from a ViewShowParams passed in the launching Intent. onCreate
 * inflates its own layout, reads the parcelable extra and hands it to initView, which fills the
 * title, icon, description, three title and description rows and the bottom button. It reuses
 * BasePayStatusActivity's parameter type and the same key string.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityPayStatus2Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;

/**
 * 通用支付状态页面
 */
public class BasePayStatus2Activity extends AppActivity {

    private ActivityPayStatus2Binding mBinding;
    public static final String ARG_VIEW_SHOW_PARAMS = "view_show_params";
    public BasePayStatusActivity.ViewShowParams mViewShowParams;

    public ActivityPayStatus2Binding getBinding() {
        return mBinding;
    }

    public void initView(BasePayStatusActivity.ViewShowParams params) {
        this.mBinding.tvStatusTitle.setText(params.getTitle());
        GlideApp.with(this).load(params.getIconRes()).into(mBinding.ivStatus);
        mBinding.tvStatusDesc.setText(params.getDesc());

        mBinding.tvRow1Title.setText(params.getRow1Title());
        mBinding.tvRow1Desc.setText(params.getRow1Desc());
        mBinding.tvRow2Title.setText(params.getRow2Title());
        mBinding.tvRow2Desc.setText(params.getRow2Desc());
        mBinding.tvRow3Title.setText(params.getRow3Title());
        mBinding.tvRow3Desc.setText(params.getRow3Desc());

        // A null or empty button text falls back to "查看详情"; the other fields are set as they are.
        mBinding.btnBottom.setText(TextUtils.isEmpty(params.getBottomButtonText()) ? "查看详情" : params.getBottomButtonText());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = ActivityPayStatus2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        // The Intent must carry ARG_VIEW_SHOW_PARAMS, because initView calls getters on the params
        // without a null check.
        this.mViewShowParams = getIntent().getParcelableExtra(ARG_VIEW_SHOW_PARAMS);
        initView(mViewShowParams);
    }
}
