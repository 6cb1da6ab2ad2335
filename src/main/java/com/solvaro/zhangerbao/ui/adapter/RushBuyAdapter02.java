/*
 * Binds rush-buy product beans to a second row layout showing image, title, subtitle and price. It
 * behaves like the other rush-buy list. Rows bound while itemClickListener is non-null forward
 * taps to it, except those that ClickUtils.isFastClick() flags, passing the row view, its current
 * position and the bean.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvaro.zhangerbao.databinding.RecyclerHomemallRushbuy02Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import app.util.ClickUtils;

/**
 * 抢购商品列表
 */
public class RushBuyAdapter02 extends BaseBindingAdapter<WaresInfoBean, ViewHolderQuick> {

    @Nullable
    public ItemChildClickListener<WaresInfoBean> itemClickListener;

    @Override
    public void convert(@NonNull ViewHolderQuick helper, @NonNull WaresInfoBean item) {
        // Binding to the existing root view reuses the views inflated in onCreateViewHolder.
        RecyclerHomemallRushbuy02Binding binding = RecyclerHomemallRushbuy02Binding.bind(helper.itemView);
        GlideApp.with(helper.itemView.getContext()).load(item.getImage()).into(binding.ivWares);
        binding.tvName.setText(item.getTitle());
        binding.tvDesc.setText(item.getSubtitle());
        binding.tvPrice.setText(item.getPrice());

        // The listener is checked here, not at tap time, so rows bound before it was set never
        // report taps until they are rebound.
        if (itemClickListener != null){
            helper.itemView.setOnClickListener(v -> onItemClicked(helper,item,v));
        }
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerHomemallRushbuy02Binding binding = RecyclerHomemallRushbuy02Binding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    public void setItemClickListener(@Nullable ItemChildClickListener<WaresInfoBean> listener) {
        itemClickListener = listener;
    }

    /**
     * 处理item点击
     */
    private void onItemClicked(@NonNull ViewHolderQuick viewHolderQuick, @NonNull WaresInfoBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // The position comes from getLayoutPosition() when the row is tapped, so it tracks moves
        // made after binding.
        itemClickListener.onItemChildClick(viewHolderQuick.itemView, viewHolderQuick.getLayoutPosition(), bean);
    }
}
