/*
 * Binds product beans to grid cells showing a Glide-loaded image, title and price. A cell bound
 * while itemClickListener is set forwards taps to it with the cell view, its current layout
 * position and the bean. Taps for which ClickUtils.isFastClick() returns true are dropped.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvaro.zhangerbao.databinding.RecyclerWares05Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import app.util.ClickUtils;

/**
 * 商品列表
 */
public class WaresGridAdapter extends BaseBindingAdapter<WaresInfoBean, ViewHolderQuick> {

    @Nullable
    public ItemChildClickListener<WaresInfoBean> itemClickListener;

    @Override
    public void convert(@NonNull ViewHolderQuick helper, @NonNull WaresInfoBean item) {
        RecyclerWares05Binding binding = RecyclerWares05Binding.bind(helper.itemView);

        // Wiring happens before the fields are filled and only if a listener exists at bind time,
        // so set the listener before the grid binds or rebind afterwards.
        if (itemClickListener != null) {
            helper.itemView.setOnClickListener(v -> onItemClicked(helper, item, v));
        }

        // The load targets this cell's ImageView, so a recycled cell shows the image of its new
        // bean.
        GlideApp.with(helper.itemView.getContext()).load(item.getImage()).into(binding.ivImage);
        binding.tvName.setText(item.getTitle());
        binding.tvPrice.setText(item.getPrice());
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerWares05Binding binding = RecyclerWares05Binding.inflate(inflater, parent, false);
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
        // The bean is captured at bind time; the position is read from the holder at tap time.
        itemClickListener.onItemChildClick(viewHolderQuick.itemView, viewHolderQuick.getLayoutPosition(), bean);
    }
}
