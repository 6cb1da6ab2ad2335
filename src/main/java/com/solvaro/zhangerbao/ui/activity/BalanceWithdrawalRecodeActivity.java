/*
 * Shows the withdrawal record list, the same way as the recharge record screen but with
 * BalanceWithdrawalRecodeBean rows. onCreate inflates the binding, then runs initView and
 * initEvent in that order. initView registers BalanceWithdrawalRecordAdapter on a MultiTypeAdapter
 * backed by mList, attaches it to the recycler with a divider, and fills the list with five
 * default-constructed beans. No data is loaded from anywhere, so each row shows the bean's
 * defaults. The title bar back button closes the screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityBalanceWithdrawalRecodeBinding;
import com.solvaro.zhangerbao.model.bean.BalanceWithdrawalRecodeBean;
import com.solvaro.zhangerbao.ui.adapter.BalanceWithdrawalRecordAdapter;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class BalanceWithdrawalRecodeActivity extends AppActivity {
    
    private ActivityBalanceWithdrawalRecodeBinding mBinding;
    
    private List<BalanceWithdrawalRecodeBean> mList = new ArrayList<>();
    /**
     * Shares mList with this adapter, so rows added to the list appear once notifyDataSetChanged
     * is called.
     */
    private MultiTypeAdapter mAdapter = new MultiTypeAdapter(mList);
    private BalanceWithdrawalRecordAdapter mBalanceWithdrawalRecodeBinder = new BalanceWithdrawalRecordAdapter();
    
    //==================================== 页面跳转 ==============================================//
    
    /**
     * 开启 提现记录界面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BalanceWithdrawalRecodeActivity.class);
        context.startActivity(intent);
    }
    
    //==================================== Activity生命周期相关 ===================================//
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // dataBinding
        mBinding = ActivityBalanceWithdrawalRecodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        
        initView();
        
        initEvent();
    }
    
    //==================================== 视图+事件相关 ===========================================//
    
    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        
        // Built with the context and the argument 1 and added to the recycler after the adapter is
        // attached.
        DividerItemDecorationApp divider = new DividerItemDecorationApp(this, 1);
        
        // The binder must be registered for the bean class before rows bind, or the adapter has no
        // binder for them.
        mAdapter.register(BalanceWithdrawalRecodeBean.class, mBalanceWithdrawalRecodeBinder);
        mBinding.recycler.setAdapter(mAdapter);
        mBinding.recycler.addItemDecoration(divider);
        
        // 默认数据(测试)
        BalanceWithdrawalRecodeBean item;
        // Exactly five beans with no fields set here, so all rows look the same.
        for (int i = 0; i < 5; i++) {
            item = new BalanceWithdrawalRecodeBean();
            mList.add(item);
        }
        // Refreshes after filling because the list changed after setAdapter.
        mAdapter.notifyDataSetChanged();
    }
    
    private void initEvent() {
        // 标题栏
        mBinding.titleBar.setBackOnClickListener(v -> {
            // Only closes this screen; nothing is passed back to the caller.
            finish();
        });
    }
    
    //============================================================================================//
    
}
