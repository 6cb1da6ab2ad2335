/*
 * Binds product rows showing image, title, subtitle and price, and forwards a row tap with the
 * bean and its layout position to itemChildClickListener.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import app.util.ClickUtils;

import com.solvaro.zhangerbao.databinding.RecyclerHomemallRushbuy03Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

public class RushBuyAdapter extends BaseBindingAdapter<WaresInfoBean, ViewHolderQuick> {

    /**
     * 孩子点击监听器
     */
    public ItemChildClickListener<WaresInfoBean> itemChildClickListener;

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerHomemallRushbuy03Binding binding = RecyclerHomemallRushbuy03Binding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull WaresInfoBean data) {
        RecyclerHomemallRushbuy03Binding binding = RecyclerHomemallRushbuy03Binding.bind(holder.itemView);

        GlideApp.with(holder.itemView.getContext()).load(data.getImage()).into(binding.ivWares);
        binding.tvName.setText(data.getTitle());
        binding.tvDesc.setText(data.getSubtitle());
        // The price string is shown as given, without a currency prefix.
        binding.tvPrice.setText(data.getPrice());
        // 点击事件
        if (itemChildClickListener != null) {
            // The tap handler is attached only if the listener is set before the row is bound.
            holder.itemView.setOnClickListener(view -> {
                onItemClick(holder, data, view);
            });
        }
    }

    /**
     * Call before rows are bound; convert checks this field when deciding whether to attach the
     * tap handler.
     */
    public void setItemChildClickListener(ItemChildClickListener<WaresInfoBean> listener) {
        itemChildClickListener = listener;
    }

    private void onItemClick(ViewHolderQuick holder, WaresInfoBean data, View view) {

        // A tap is dropped when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Passes the row's root view rather than the tapped view, along with the position at tap
        // time.
        itemChildClickListener.onItemChildClick(holder.itemView, holder.getLayoutPosition(), data);
    }

}
