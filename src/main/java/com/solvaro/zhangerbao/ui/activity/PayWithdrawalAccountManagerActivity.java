/*
 * Hosts two tabs in a pager, one for pay accounts and one for withdrawal accounts, with a shared
 * add button. initView fills the fragment list and sets the pager adapter. initTabs builds a
 * MagicIndicator navigator whose tab count and titles come from that same list, then binds it to
 * the pager. initEvent's add button acts on the current page index. initView must run before
 * initTabs so the navigator sees both entries.
 */
package com.solvaro.zhangerbao.ui.activity;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityPayAndWithdrawalAccountManagerBinding;
import com.solvaro.zhangerbao.ui.adapter.FragmentCommonAdapter;
import com.solvaro.zhangerbao.ui.fragment.PayAccountsManagerFragment;
import com.solvaro.zhangerbao.ui.fragment.WithdrawalAccountsManagerFragment;
import com.solvaro.zhangerbao.view.ViewPagerHelper2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import app.core.VerifyManager;

public class PayWithdrawalAccountManagerActivity extends AppActivity {
    private ActivityPayAndWithdrawalAccountManagerBinding mBinding;
    /**
     * The list is shared by the pager adapter and the navigator. The order in which initView adds
     * the entries fixes the page indices that initEvent checks.
     */
    private List<FragmentCommonAdapter.TabFragment> mListFms = new ArrayList<>();
    /**
     * The adapter is created on this list while the list is still empty. initView fills it before
     * the adapter is set on the pager.
     */
    private FragmentCommonAdapter mAdapterFms = new FragmentCommonAdapter(this, mListFms);

    private void initEvent() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        mBinding.tvAddBank.setOnClickListener(view -> {
            // Page 0 is the pay account tab and opens the add screen directly. Page 1 is the
            // withdrawal tab and asks for verification in a dialog first, with a listener that
            // holds this activity. Any other index does nothing.
            switch (mBinding.viewpager.getCurrentItem()) {
                case 0:
                    AddPayAccountActivity.start(PayWithdrawalAccountManagerActivity.this);
                    break;
                case 1:
                    VerifyManager.startVerifyWithDialog(PayWithdrawalAccountManagerActivity.this,
                            new PayWithdrawalAccountListener(PayWithdrawalAccountManagerActivity.this));
            }
        });
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mListFms.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // tabHeight is dp_25 in pixels and border is 1dp converted to pixels, so the
                // calculation below works in pixels.
                float tabHeight = context.getResources().getDimension(R.dimen.dp_25), border = UIUtil.dip2px(context, 1.0);
                // The line is the tab height minus one border on each side. Its radius is half of
                // that, which rounds the ends, and it is offset by the border. Example: tab height
                // 75 and border 3 give a height of 69 and a radius of 34.5.
                float lineHeight = tabHeight - (border * 2);
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(border);
                indicator.setColors(Color.parseColor("#bc2a2a"));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each title is a ClipPagerTitleView wrapped in a BadgePagerTitleView. The text is
                // gray, and the part the indicator covers is drawn white.
                BadgePagerTitleView titleView = new BadgePagerTitleView(context);
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                clipPagerTitleView.setText(mListFms.get(index).getTitle());
                clipPagerTitleView.setTextSize(getResources().getDimension(R.dimen.sp_13));
                clipPagerTitleView.setTextColor(Color.GRAY);
                clipPagerTitleView.setClipColor(Color.WHITE);
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each title view captures its own index, so a tap selects the matching
                        // page.
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                titleView.setInnerPagerTitleView(clipPagerTitleView);
                return titleView;
            }
        });
        mBinding.tab.setNavigator(commonNavigator);
        ViewPagerHelper2.bind(mBinding.tab, mBinding.viewpager);
    }

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.llTop);
        mListFms.add(new FragmentCommonAdapter.TabFragment("支付账户", PayAccountsManagerFragment.newInstance()));
        mListFms.add(new FragmentCommonAdapter.TabFragment("提现账户", WithdrawalAccountsManagerFragment.newInstance()));
        mBinding.viewpager.setAdapter(mAdapterFms);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PayWithdrawalAccountManagerActivity.class));
    }

    /**
     * Opens the add withdrawal account screen. The verifyResult argument is not used in this
     * method.
     */
    void onAddWithdrawalAccount(String verifyResult) {
        AddWithdrawalAccountActivity.start(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, initTabs and initEvent, because all three use
        // it.
        mBinding = ActivityPayAndWithdrawalAccountManagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initTabs();
        initEvent();
    }

}
