/*
 * Creates rows for IntegralWithdrawalRecodeBean items by inflating the balance withdrawal record
 * layout and wrapping its root in a ViewHolderQuick.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.ItemBalanceWithdrawalRecodeBinding;
import com.solvaro.zhangerbao.model.bean.IntegralWithdrawalRecodeBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;
import binder.BaseBindingAdapter;

public class WithdrawalRecordAdapter extends BaseBindingAdapter<IntegralWithdrawalRecodeBean, ViewHolderQuick> {
    @Override
    public @NonNull
    ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The last argument is false because RecyclerView attaches the row view to the list
        // itself.
        ItemBalanceWithdrawalRecodeBinding viewBinding = ItemBalanceWithdrawalRecodeBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick viewHolderQuick, @NonNull IntegralWithdrawalRecodeBean item) {
    }
}
