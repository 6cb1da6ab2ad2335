/*
 * Supplies row views for a list of BalanceRechargeRecodeBean records by way of BaseBindingAdapter,
 * which calls onCreateViewHolder to build a row and convert to fill it for an item.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.ItemBalanceWithdrawalRecodeBinding;
import com.solvaro.zhangerbao.model.bean.BalanceRechargeRecodeBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import binder.BaseBindingAdapter;

/**
 * @Description 余额充值记录
 */
public class BalanceRecordAdapter extends BaseBindingAdapter<BalanceRechargeRecodeBean, ViewHolderQuick> {

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because the RecyclerView adds the row itself; passing parent
        // still lets the layout's own layout params apply.
        ItemBalanceWithdrawalRecodeBinding binding = ItemBalanceWithdrawalRecodeBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull BalanceRechargeRecodeBean item) {

    }
}
