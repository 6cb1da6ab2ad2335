/*
 * Shows the withdrawal record screen: a RecyclerView backed by a MultiTypeAdapter that draws
 * IntegralWithdrawalRecodeBean rows through WithdrawalRecordAdapter, with a divider between rows.
 * onCreate inflates the binding, then initView wires up and fills the list, and initEvent makes
 * the title bar's back button close the screen.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.ActivityIntegralWithdrawalRecodeBinding;
import com.solvaro.zhangerbao.model.bean.IntegralWithdrawalRecodeBean;
import com.solvaro.zhangerbao.ui.adapter.WithdrawalRecordAdapter;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 说明 提现记录
 */
public class IntegralWithdrawalRecodeActivity extends AppActivity {
    private List<IntegralWithdrawalRecodeBean> mList = new ArrayList<>();
    /**
     * The adapter wraps mList itself, so rows added to mList show up only after the adapter is
     * notified.
     */
    private MultiTypeAdapter mAdapter = new MultiTypeAdapter(mList);

    private ActivityIntegralWithdrawalRecodeBinding mBinding;
    private WithdrawalRecordAdapter mIntegralWithdrawalRecodeBinder = new WithdrawalRecordAdapter();

    public static void start( Context context ) {
        Intent intent = new Intent( context, IntegralWithdrawalRecodeActivity.class );
        context.startActivity( intent );
    }


    @Override
    public void onCreate( Bundle savedInstanceState ) {

        super.onCreate( savedInstanceState );
        mBinding = ActivityIntegralWithdrawalRecodeBinding.inflate( getLayoutInflater() );
        setContentView( mBinding.getRoot() );
        initView();
        initEvent();
    }

    private void initEvent() {
        mBinding.titleBar.setBackOnClickListener( ( view )->finish() );
    }

    private void initView() {
        ImmersionBar.setTitleBar( this, mBinding.titleBar );

        DividerItemDecorationApp decor = new DividerItemDecorationApp( this, 1 );
        // The bean class must be registered with its binder before the list holds rows of that
        // type, or the adapter has no binder to draw them with.
        mAdapter.register( IntegralWithdrawalRecodeBean.class, mIntegralWithdrawalRecodeBinder );
        mBinding.recycler.setAdapter( mAdapter );
        mBinding.recycler.addItemDecoration( decor );
        // Seven default-constructed beans are added, so the list shows seven rows of whatever the
        // binder draws for an empty bean.
        mList.add( new IntegralWithdrawalRecodeBean() );
        mList.add( new IntegralWithdrawalRecodeBean() );
        mList.add( new IntegralWithdrawalRecodeBean() );
        mList.add( new IntegralWithdrawalRecodeBean() );
        mList.add( new IntegralWithdrawalRecodeBean() );
        mList.add( new IntegralWithdrawalRecodeBean() );
        mList.add( new IntegralWithdrawalRecodeBean() );
        // This call is needed because the rows went straight into the shared list after
        // setAdapter.
        mAdapter.notifyDataSetChanged();
    }
}
