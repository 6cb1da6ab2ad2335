/*
 * Lists wares with an image, title, remaining share count, price and a tag image. Tapping anywhere
 * on a row sends the tapped view, its layout position and the item to the listener set through
 * setOnItemClickListener. These taps pass through no fast-click check.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.RecyclerWaresList01Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WaresInfoBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;
import listener.ItemChildClickListener;
import binder.BaseBindingAdapter;

public class WaresTagAdapter extends BaseBindingAdapter<WaresInfoBean, ViewHolderQuick> {

    /**
     * While it is null, row taps are ignored.
     */
    public ItemChildClickListener<WaresInfoBean> onItemClickListener;

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerWaresList01Binding viewBinding = RecyclerWaresList01Binding.inflate(inflater, parent, false);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull WaresInfoBean item) {
        Context context = holder.itemView.getContext();
        RecyclerWaresList01Binding viewBinding = RecyclerWaresList01Binding.bind(holder.itemView);
        GlideApp.with(context).load(item.getImage()).into(viewBinding.ivWares);
        viewBinding.tvTitle.setText(item.getTitle());
        // Example: a surplus of 12 gives 剩余12份.
        viewBinding.tvSurplus.setText("剩余" + item.getSurplus_part() + "份");
        viewBinding.tvPrice.setText(item.getPrice());
        // A getIs_hot value equal to "1" selects the hot-sell tag, and any other value selects the
        // other tag drawable. Both branches set an image, so a recycled row never shows the
        // previous one.
        if (item.getIs_hot().equals("1")){
            viewBinding.ivTag.setImageResource(R.drawable.icapp_labeltext_hotsell2);
        }else {
            viewBinding.ivTag.setImageResource(R.drawable.icapp_labletext_direct_wareshouse_supply);
        }

        // Set again on each bind, so the lambda captures the item this row now shows.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, item, v));

    }

    private void onItemClick(ViewHolderQuick holder, WaresInfoBean item, View v) {
        if (onItemClickListener != null)
            onItemClickListener.onItemChildClick(v, holder.getLayoutPosition(), item);
    }

    public void setOnItemClickListener(ItemChildClickListener<WaresInfoBean> listener) {
        onItemClickListener = listener;
    }
}
