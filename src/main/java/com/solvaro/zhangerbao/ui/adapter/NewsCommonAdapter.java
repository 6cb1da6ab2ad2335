/*
 * Binds news beans to rows showing a Glide-loaded image, the title and the creation time. When
 * itemClickListener is set, each bound row forwards its taps to it with the row view, its current
 * layout position and the bean. Taps for which ClickUtils.isFastClick() returns true are dropped.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvaro.zhangerbao.databinding.RecyclerNewsCommonBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import binder.BaseBindingAdapter;
import listener.ItemChildClickListener;
import app.util.ClickUtils;

/**
 * 新闻列表
 */
public class NewsCommonAdapter extends BaseBindingAdapter<NewsItemBean, ViewHolderQuick> {

    @Nullable
    public ItemChildClickListener<NewsItemBean> itemClickListener;

    @Override
    public void convert(@NonNull ViewHolderQuick helper, @NonNull NewsItemBean item) {
        RecyclerNewsCommonBinding binding = RecyclerNewsCommonBinding.bind(helper.itemView);
        // Glide ties the request to the row's context and targets this row's ImageView, so a
        // recycled row loads the image of its new bean.
        GlideApp.with(helper.itemView.getContext()).load(item.getImage()).into(binding.ivImage);
        binding.tvTitle.setText(item.getTitle());
        binding.tvTime.setText(item.getCreate_time());

        // The listener is read at bind time. setItemClickListener must run before rows are bound,
        // or the rows must be rebound, for taps to reach it.
        if (itemClickListener != null) {
            helper.itemView.setOnClickListener(v -> onItemClicked(helper, item, v));
        }
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerNewsCommonBinding binding = RecyclerNewsCommonBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    public void setItemClickListener(@Nullable ItemChildClickListener<NewsItemBean> listener) {
        itemClickListener = listener;
    }

    /**
     * 处理item点击
     */
    private void onItemClicked(@NonNull ViewHolderQuick viewHolderQuick, @NonNull NewsItemBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // getLayoutPosition() is read at click time, so an item inserted above the row after
        // binding shifts the reported position.
        itemClickListener.onItemChildClick(viewHolderQuick.itemView, viewHolderQuick.getLayoutPosition(), bean);
    }
}
