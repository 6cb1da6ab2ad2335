/*
 * Shows a bill list with sticky headers, built from items created locally rather than loaded from
 * anywhere. initView fills mList with 15 groups, each one BillListHeadBean followed by nine
 * BillListContentBean, 150 entries in all. It hands the list to BillListAdapter and attaches a
 * StickyLinearLayoutManager that is also given the adapter. start opens the page with no extras
 * and no login check.
 */
package com.solvaro.zhangerbao.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.solvaro.zhangerbao.app.AppActivity;
import com.solvaro.zhangerbao.databinding.BillListActivityBinding;
import com.solvaro.zhangerbao.model.bean.BillListContentBean;
import com.solvaro.zhangerbao.model.bean.BillListHeadBean;
import com.solvaro.zhangerbao.ui.adapter.BillListAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.stickyview.StickyLinearLayoutManager;

public class BillListActivity extends AppActivity {

    private BillListActivityBinding mBinding;

    private List<Object> mList = new ArrayList<>();
    private BillListAdapter mAdapter = new BillListAdapter();

    private void initView() {
        ImmersionBar.setTitleBar(this, mBinding.titleBar);
        // The layout manager receives the same adapter that is set on the RecyclerView below, so
        // both work from the same item list.
        StickyLinearLayoutManager layoutManager = new StickyLinearLayoutManager(this, mAdapter);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        for (int i = 0; i < 15; i++) {
            mList.add(new BillListHeadBean());
            mList.add(new BillListContentBean());
            mList.add(new BillListContentBean());
            mList.add(new BillListContentBean());
            mList.add(new BillListContentBean());
            mList.add(new BillListContentBean());
            mList.add(new BillListContentBean());
            mList.add(new BillListContentBean());
            mList.add(new BillListContentBean());
            mList.add(new BillListContentBean());
        }
        // setNewData runs before the adapter is attached, so the first layout pass already has all
        // 150 items.
        mAdapter.setNewData(mList);
        mBinding.recycler.setLayoutManager(layoutManager);
        mBinding.recycler.setAdapter(mAdapter);
    }

    /**
     * 启动初始化
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, BillListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = BillListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }
}
