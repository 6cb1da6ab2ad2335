/*
 * Binds product-category beans to tiles showing a Glide-loaded image and a name, optionally
 * forcing every tile to one fixed width. The image path is turned into a full URL when it lacks
 * "http". Rows bound while itemClickListener is set forward taps to it, minus those that
 * ClickUtils.isFastClick() flags, with the row view, position and bean.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvaro.zhangerbao.databinding.RecyclerWaresCategory2Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WaresCategoryBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import app.util.ClickUtils;

/**
 * 商品分类列表
 */
public class WaresCategoryAdapter2 extends BaseBindingAdapter<WaresCategoryBean, ViewHolderQuick> {

    @Nullable
    public ItemChildClickListener itemClickListener;
    /**
     * Zero or below, including the default -1, keeps the width from the layout. A positive value
     * is applied as pixels when holders are created.
     */
    public int itemWidth = -1;

    @Override
    public void convert(@NonNull ViewHolderQuick helper, @NonNull WaresCategoryBean item) {
        Context context = helper.itemView.getContext();
        RecyclerWaresCategory2Binding binding = RecyclerWaresCategory2Binding.bind(helper.itemView);

        // Read at bind time, so setItemClickListener must precede binding for taps to arrive.
        if (itemClickListener != null) {
            helper.itemView.setOnClickListener(v -> onItemClicked(helper, item, v));
        }

        // 相对路径时补全服务器地址
        String image = item.getImage();
        // Paths without "http" get the server prefix, and only a leading "/" is removed. For
        // example, "/img/a.png" becomes the prefix plus "img/a.png". getImage() must not be null
        // here.
        if (!image.contains("http")) image = "http://api.shop.example/" + image.replaceFirst("^/", "");
        // Glide loads the possibly rewritten URL into the tile's image view.
        GlideApp.with(context).load(image).into(binding.ivType);
        binding.tvType.setText(item.getName());
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerWaresCategory2Binding binding = RecyclerWaresCategory2Binding.inflate(inflater, parent, false);

        // Because the width is applied only here, setItemWidth must be called before the list
        // creates its holders; holders that already exist keep their old width.
        if (itemWidth > 0) {
            // Inflating with the parent and attachToRoot false gives the root layout params from
            // that parent, so they can be edited here.
            ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
            layoutParams.width = itemWidth;
            binding.getRoot().setLayoutParams(layoutParams);
        }

        return new ViewHolderQuick(binding.getRoot());
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setItemClickListener(@Nullable ItemChildClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * 处理item点击
     */
    private void onItemClicked(@NonNull ViewHolderQuick viewHolderQuick, @NonNull WaresCategoryBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // The listener field is a raw type, so the bean reaches the callback without a type check.
        itemClickListener.onItemChildClick(viewHolderQuick.itemView, viewHolderQuick.getLayoutPosition(), bean);
    }
}
