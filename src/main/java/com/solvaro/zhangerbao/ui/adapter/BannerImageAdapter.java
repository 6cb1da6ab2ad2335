/*
 * Binds banner pages for the bannerview library: each page uses the banner_image layout, loads the
 * item's image into its ImageView with Glide, and, when a listener has been set, forwards a tap to
 * it with the page view, position and data.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.widget.ImageView;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.BannerImageBean;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import app.util.ClickUtils;
import listener.ItemChildClickListener;

public class BannerImageAdapter<T extends BannerImageBean> extends BaseBannerAdapter<T> {

    /**
     * Optional; bindData checks it at bind time, so only pages bound after setOnItemClickListener
     * get a click handler.
     */
    private ItemChildClickListener<T> onItemClickListener;

    public void setOnItemClickListener(ItemChildClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner_image;
    }

    @Override
    public void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize) {
        ImageView imageView = holder.itemView.findViewById(R.id.iv_image);
        GlideApp.with(holder.itemView.getContext())
                .load(data.getImage())
                .into(imageView);

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // A tap for which ClickUtils.isFastClick returns true is dropped and never reaches
                // the listener.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The position is read from the holder when tapped, not captured at bind time.
                onItemClickListener.onItemChildClick(holder.itemView, holder.getLayoutPosition(), data);
            });
        }
    }

}
