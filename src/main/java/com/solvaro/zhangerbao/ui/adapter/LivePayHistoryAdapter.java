/*
 * Shows one recharge history entry per row. convert fills the title and icon from the entry's pay
 * type and the account text from its recharge account, then attaches a row click handler. A tap
 * goes through onItemClick to the listener stored by setOnHistoryClickListener, along with the
 * row's layout position and the item.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.ItemLivePayHistoryBinding;
import com.solvaro.zhangerbao.model.bean.LivePayHistoryBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;
import listener.ItemChildClickListener;
import binder.BaseBindingAdapter;

public class LivePayHistoryAdapter extends BaseBindingAdapter<LivePayHistoryBean.HistoryDto, ViewHolderQuick> {

    /**
     * Receives row taps; while it is null, taps do nothing.
     */
    public ItemChildClickListener<LivePayHistoryBean.HistoryDto> onHistoryClickListener;

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemLivePayHistoryBinding viewBinding = ItemLivePayHistoryBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull LivePayHistoryBean.HistoryDto item) {
        ItemLivePayHistoryBinding viewBinding = ItemLivePayHistoryBinding.bind(holder.itemView);
        viewBinding.tvTitle.setText(item.getLivePayType().name);
        viewBinding.ivIcon.setImageResource(item.getLivePayType().icon);
        viewBinding.tvAccount.setText(item.getRechargeAccount());

        // The handler is set again on each bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));
    }

    private void onItemClick(ViewHolderQuick holder, LivePayHistoryBean.HistoryDto item, View v) {
        if (onHistoryClickListener != null) {
            // The layout position is read when the tap happens, not when the row was bound.
            onHistoryClickListener.onItemChildClick(v, holder.getLayoutPosition(), item);
        }
    }

    public void setOnHistoryClickListener(ItemChildClickListener<LivePayHistoryBean.HistoryDto> listener) {
        onHistoryClickListener = listener;
    }
}
