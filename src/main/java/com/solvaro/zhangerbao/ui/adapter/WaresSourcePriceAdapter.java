/*
 * Lists wares with an image, a name, the original price struck through and the discounted price. A
 * row tap goes through onItemClick. It drops taps that ClickUtils.isFastClick flags and passes the
 * row view, its layout position and the item to the listener from setOnItemClickListener.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.util.ClickUtils;
import com.solvaro.zhangerbao.databinding.RecyclerWaresList04Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;
import listener.ItemChildClickListener;
import binder.BaseBindingAdapter;

public class WaresSourcePriceAdapter extends BaseBindingAdapter<WaresInfoBean, ViewHolderQuick> {
    /**
     * Set through setOnItemClickListener. onItemClick calls it for each tap that passes the
     * fast-click check.
     */
    public ItemChildClickListener<WaresInfoBean> onItemClickListener;

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerWaresList04Binding viewBinding = RecyclerWaresList04Binding.inflate(inflater, parent, false);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull WaresInfoBean item) {
        Context context = holder.itemView.getContext();
        RecyclerWaresList04Binding viewBinding = RecyclerWaresList04Binding.bind(holder.itemView);
        // The strike-through is set on this view's paint on every bind, so each recycled row keeps
        // it.
        viewBinding.tvWaresSourcePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        GlideApp.with(context).load(item.getImage()).into(viewBinding.ivWares);
        viewBinding.tvWaresName.setText(item.getTitle());
        // The original price goes into the struck-through view, and the current price into the
        // discount view.
        viewBinding.tvWaresSourcePrice.setText(item.getOt_price());
        viewBinding.tvWaresDiscountPrice.setText(item.getPrice());

        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));
    }


    private void onItemClick(ViewHolderQuick holder, WaresInfoBean item, View v) {
        // A tap that ClickUtils.isFastClick flags as too soon after another ends here.
        if (ClickUtils.isFastClick())
            return;
        onItemClickListener.onItemChildClick(holder.itemView, holder.getLayoutPosition(), item);
    }


    public void setOnItemClickListener(ItemChildClickListener<WaresInfoBean> listener) {
        onItemClickListener = listener;
    }
}
