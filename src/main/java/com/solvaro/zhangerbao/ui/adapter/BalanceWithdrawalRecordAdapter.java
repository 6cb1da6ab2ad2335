/*
 * Supplies the row view for balance withdrawal record items in a multi-type list. It inflates the
 * row layout through its view binding, and binding leaves each row exactly as inflated, without
 * reading the bean.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.ItemBalanceWithdrawalRecodeBinding;
import com.solvaro.zhangerbao.model.bean.BalanceWithdrawalRecodeBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import me.drakeet.multitype.ItemViewBinder;

public class BalanceWithdrawalRecordAdapter extends ItemViewBinder<BalanceWithdrawalRecodeBean, ViewHolderQuick> {
    @Override
    public void onBindViewHolder(@NonNull ViewHolderQuick holder, @NonNull BalanceWithdrawalRecodeBean bean) {

    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView, and the
        // holder keeps only the root view.
        ItemBalanceWithdrawalRecodeBinding vb = ItemBalanceWithdrawalRecodeBinding.inflate(inflater, viewGroup, false);
        return new ViewHolderQuick(vb.getRoot());
    }
}
