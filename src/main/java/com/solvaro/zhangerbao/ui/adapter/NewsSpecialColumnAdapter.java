/*
 * Fills a single row with up to three featured news entries taken from the list handed to the
 * constructor, not from the item passed to convert. Each of the first three entries gets its own
 * image, title and tappable area. Tapping one opens NewsDescActivity with that entry's page URL
 * and id, and the row hides itself when the list is empty.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import binder.BaseBindingAdapter;
import app.util.ClickUtils;

import com.solvaro.zhangerbao.databinding.RecyclerNewsSpecialColumnBinding;
import com.solvaro.zhangerbao.http.glide.GlideApp;
import com.solvaro.zhangerbao.model.bean.ItemTypeBean;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;
import com.solvaro.zhangerbao.ui.activity.NewsDescActivity;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import java.util.List;

/**
 * convert reads nothing from the bound ItemTypeBean; every value shown comes from newsItems.
 */
public class NewsSpecialColumnAdapter extends BaseBindingAdapter<ItemTypeBean, ViewHolderQuick> {

    /**
     * Read again on every bind, so changing this list changes what the next convert call shows. It
     * must not be null, since convert calls size() on it.
     */
    public List<NewsItemBean> newsItems;

    public NewsSpecialColumnAdapter(List<NewsItemBean> newsItems) {
        this.newsItems = newsItems;
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerNewsSpecialColumnBinding binding = RecyclerNewsSpecialColumnBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick holder, @NonNull ItemTypeBean data) {
        RecyclerNewsSpecialColumnBinding binding = RecyclerNewsSpecialColumnBinding.bind(holder.itemView);
        // An empty list collapses the row with GONE. The else branch is needed because a recycled
        // view may still be hidden from an earlier bind.
        if (newsItems.size() == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }
        // Index 0, 1 and 2 fill slots 1, 2 and 3; a list of five entries shows the first three and
        // skips the rest.
        for (int i = 0; i < newsItems.size(); i++) {
            NewsItemBean item = newsItems.get(i);
            if (i == 0) {
                GlideApp.with(holder.itemView.getContext())
                        .load(item.getImage())
                        .into(binding.ivFeatures1);
                binding.tvFeaturesTitle1.setText(item.getTitle());
                // The lambda captures this entry, so a tap opens the item bound here even if
                // newsItems changes before the next bind.
                binding.layoutfFeatures1.setOnClickListener(view -> {
                    onFeatureOneClick(holder, item, view);
                });
            } else if (i == 1) {
                GlideApp.with(holder.itemView.getContext())
                        .load(item.getImage())
                        .into(binding.ivFeatures2);
                binding.tvFeaturesTitle2.setText(item.getTitle());
                binding.layoutfFeatures2.setOnClickListener(view -> {
                    onFeatureTwoClick(holder, item, view);
                });
            } else if (i == 2) {
                GlideApp.with(holder.itemView.getContext())
                        .load(item.getImage())
                        .into(binding.ivFeatures3);
                binding.tvFeaturesTitle3.setText(item.getTitle());
                binding.layoutfFeatures3.setOnClickListener(view -> {
                    onFeatureThreeClick(holder, item, view);
                });
            }
        }

    }

    /**
     * Ignores the tap when ClickUtils.isFastClick() returns true; otherwise opens the detail
     * screen from the holder's context with the entry's page URL and id. The two handlers below do
     * the same for slots 2 and 3.
     */
    public static void onFeatureOneClick(ViewHolderQuick holder, NewsItemBean item, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 打开详情页面
        NewsDescActivity.start(holder.itemView.getContext(), item.getPage_url(), item.getId());
    }

    public static void onFeatureTwoClick(ViewHolderQuick holder, NewsItemBean item, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 打开详情页面
        NewsDescActivity.start(holder.itemView.getContext(), item.getPage_url(), item.getId());
    }

    public static void onFeatureThreeClick(ViewHolderQuick holder, NewsItemBean item, View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // 打开详情页面
        NewsDescActivity.start(holder.itemView.getContext(), item.getPage_url(), item.getId());
    }

}
