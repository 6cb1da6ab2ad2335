/*
 * Binds category tiles that show a name and an image. A relative image path is turned into a full
 * URL on a fixed host before Glide loads it. An optional fixed width is applied when each row is
 * created, and clicks are wired only when a listener is set at bind time; they then pass through a
 * fast-click filter.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.databinding.RecyclerWaresCategory2Binding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.WaresCategoryBean;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import listener.ItemChildClickListener;
import app.util.ClickUtils;
import me.drakeet.multitype.ItemViewBinder;

/**
 * 分类适配器
 */
public class WaresCategory2Adapter extends ItemViewBinder<WaresCategoryBean, ViewHolderQuick> {


    /**
     * Called only from the click handler that bind installs when listener is non-null, and reports
     * the row view rather than the clicked view.
     */
    private void onItemClick(final ViewHolderQuick holder, final WaresCategoryBean bean, View view) {
        if (ClickUtils.isFastClick()) {//防快速点击
            return;
        }

        listener.onItemChildClick(holder.itemView, holder.getLayoutPosition(), bean);

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderQuick holder, @NonNull final WaresCategoryBean bean) {

        RecyclerWaresCategory2Binding binding = RecyclerWaresCategory2Binding.bind(holder.itemView);

        // A listener set after binding is picked up only when the row is bound again.
        if (listener != null)
            holder.itemView.setOnClickListener(view -> {
                onItemClick(holder, bean, view);
            });

        binding.tvType.setText(bean.getName());
        String url = bean.getImage();
        // Any URL containing "http" is used as is. Otherwise one leading slash is stripped before
        // the host is prepended, so "/img/a.png" and "img/a.png" give the same URL. getImage()
        // must not be null.
        if (!url.contains("http")) {
            url = "http://api.mall.example/" + url.replaceFirst("^/", "");
        }
        GlideApp.with(holder.itemView.getContext()).load(url).into(binding.ivType);

    }

    @Override
    @NonNull
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        RecyclerWaresCategory2Binding binding = RecyclerWaresCategory2Binding.inflate(inflater, viewGroup, false);
        // The width is applied only to newly created holders; a value of 0 or less keeps the
        // layout's own width.
        if (width > 0) {
            ViewGroup.LayoutParams lp = binding.getRoot().getLayoutParams();
            lp.width = width;
            binding.getRoot().setLayoutParams(lp);
        }
        return new ViewHolderQuick(binding.getRoot());
    }

    /**
     * -1 means no override. Set it before the list creates its rows.
     */
    public int width = -1;

    public void setWidth(int width) {
        this.width = width;
    }

    public ItemChildClickListener<WaresCategoryBean> listener;

    public void setListener(ItemChildClickListener<WaresCategoryBean> listener) {
        this.listener = listener;
    }

}
