/*
 * Lists LivePayOrganizationBean.ListDTO entries: onCreateViewHolder inflates the organization row
 * through view binding, convert binds that row again to show the item name and attach a click
 * handler, and a tap goes to the listener with the row view, its current position and the item.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.ItemLivepayOrganizationBinding;
import com.solvaro.zhangerbao.model.bean.LivePayOrganizationBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import listener.ItemChildClickListener;
import binder.BaseBindingAdapter;

public class LivePayOrganizationAdapter extends BaseBindingAdapter<LivePayOrganizationBean.ListDTO, ViewHolderQuick> {

    /**
     * Settable directly or through setOnItemClickListener; it is read when tapped, so a listener
     * set after binding still takes effect.
     */
    public ItemChildClickListener<LivePayOrganizationBean.ListDTO> onItemClickListener;

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull LivePayOrganizationBean.ListDTO item) {
        // bind reuses the views already inflated in onCreateViewHolder instead of inflating new
        // ones.
        ItemLivepayOrganizationBinding organizationBinding = ItemLivepayOrganizationBinding.bind(holder.itemView);
        organizationBinding.tvOrganizationName.setText(item.getItemName());
        // Set on every bind so a recycled row's handler refers to the item it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemChildClick(v, holder.getLayoutPosition(), item);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        ItemLivepayOrganizationBinding binding = ItemLivepayOrganizationBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    public void setOnItemClickListener(ItemChildClickListener<LivePayOrganizationBean.ListDTO> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
