/*
 * Renders a ranked hot-news list in which each row shows its rank, title and subtitle. The row's
 * background and the color of its rank number are chosen from its layout position. Taps that
 * ClickUtils.isFastClick() lets through open NewsDescActivity directly with the bean's page URL
 * and id, so this adapter has no listener to set.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.RecyclerNewsHotsBinding;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;
import com.solvaro.zhangerbao.ui.activity.NewsDescActivity;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import binder.BaseBindingAdapter;
import app.util.ClickUtils;

/**
 * 热点新闻排行
 */
public class NewsHotsAdapter extends BaseBindingAdapter<NewsItemBean, ViewHolderQuick> {
    @Override
    public void convert(@NonNull ViewHolderQuick helper, @NonNull NewsItemBean item) {
        // The handler captures this bind's bean, so a recycled row always opens the news it
        // currently shows.
        helper.itemView.setOnClickListener(v -> onItemClicked(helper, item, v));

        RecyclerNewsHotsBinding binding = RecyclerNewsHotsBinding.bind(helper.itemView);
        // With 5 items, position 0 gets the first shape, position 4 the second, and positions 1 to
        // 3 plain white. A single-item list matches only the first branch, since position 0 is
        // tested first.
        if (helper.getLayoutPosition() == 0) {
            helper.itemView.setBackgroundResource(R.drawable.shape_appnewshot_bg);
        } else if (helper.getLayoutPosition() == getAdapter().getItemCount() - 1) {
            helper.itemView.setBackgroundResource(R.drawable.shape_appnewshot_bg2);
        } else {
            helper.itemView.setBackgroundResource(R.color.white);
        }

        int color;
        // Positions 0 and 2 share one color, position 1 uses another, and every later rank uses
        // the fourth value.
        if (helper.getLayoutPosition() == 0) {
            color = 0xfff0945b;
        } else if (helper.getLayoutPosition() == 1) {
            color = 0xffe36258;
        } else if (helper.getLayoutPosition() == 2) {
            color = 0xfff0945b;
        } else {
            color = 0xffd4d4d4;
        }
        binding.tvNumber.setTextColor(color);
        // Position 0 shows "1"; concatenating with the empty string turns the int into text.
        binding.tvNumber.setText("" + (helper.getLayoutPosition() + 1));
        binding.tvTitle.setText(item.getTitle());
        binding.tvDesc.setText(item.getSub());
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerNewsHotsBinding binding = RecyclerNewsHotsBinding.inflate(inflater, parent, false);
        return new ViewHolderQuick(binding.getRoot());
    }

    /**
     * 处理item点击
     */
    public static void onItemClicked(@NonNull ViewHolderQuick viewHolderQuick, @NonNull NewsItemBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        // Static because it needs only the holder's context and the bean, not any adapter state.
        NewsDescActivity.start(viewHolderQuick.itemView.getContext(), bean.getPage_url(), bean.getId());
    }
}
