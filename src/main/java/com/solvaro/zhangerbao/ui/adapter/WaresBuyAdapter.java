/*
 * Lists wares, each row with an image, title, tag, remaining share count, price and a buy button.
 * Only the buy button is clickable. onBuyClick drops taps that ClickUtils.isFastClick flags;
 * otherwise it hands the row view, its layout position and the item to the listener.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.ClickUtils;
import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.RecyclerWaresList03Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;
import listener.ItemChildClickListener;
import binder.BaseBindingAdapter;

public class WaresBuyAdapter extends BaseBindingAdapter<WaresInfoBean, ViewHolderQuick> {
    public ItemChildClickListener<WaresInfoBean> onItemClickListener;

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerWaresList03Binding viewBinding = RecyclerWaresList03Binding.inflate(inflater, parent, false);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull WaresInfoBean item) {
        RecyclerWaresList03Binding viewBinding = RecyclerWaresList03Binding.bind(holder.itemView);

        GlideApp.with(holder.itemView.getContext()).load(item.getImage()).into(viewBinding.ivWares);
        viewBinding.tvTitle.setText(item.getTitle());
        // The tag depends on getIs_hot: exactly "1" picks the hot-sell label, and any other value
        // picks the other label drawable. Both branches set an image, so a recycled row never
        // keeps a stale one.
        if (item.getIs_hot().equals("1")) {
            viewBinding.ivHotsellTag.setImageResource(R.drawable.icapp_labeltext_hotsell2);
        } else {
            viewBinding.ivHotsellTag.setImageResource(R.drawable.icapp_labletext_direct_wareshouse_supply);
        }
        // Example: a surplus of 5 reads 剩余5份.
        viewBinding.tvSurplus.setText("剩余" + item.getSurplus_part() + "份");
        viewBinding.tvPrice.setText(item.getPrice());
        viewBinding.btnJustBuy.setOnClickListener(v -> onBuyClick(holder, item, v));
    }

    private void onBuyClick(ViewHolderQuick holder, WaresInfoBean item, View v) {
        // Returns before reaching the listener when ClickUtils.isFastClick reports true, so a
        // quick double tap is not sent as a second buy.
        if (ClickUtils.isFastClick()) return;
        // Passes holder.itemView, not the button, as the clicked view.
        if (onItemClickListener != null)
            onItemClickListener.onItemChildClick(holder.itemView, holder.getLayoutPosition(), item);
    }

    public void setOnItemClickListener(ItemChildClickListener<WaresInfoBean> listener) {
        onItemClickListener = listener;
    }
}
