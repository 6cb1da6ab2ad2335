/*
 * Renders one row that holds a nested list of news items. The constructor registers
 * NewsHotsAdapter for NewsItemBean in an inner MultiTypeAdapter and gives it the list.
 * onCreateViewHolder inflates the row and adds a divider to its inner RecyclerView. convert
 * attaches the inner adapter and hides the row when the list is empty.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.databinding.RecyclerNewsHotcontentBinding;
import com.solvaro.zhangerbao.model.bean.ItemTypeBean;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;
import com.solvaro.zhangerbao.view.common.DividerItemDecorationApp;
import com.solvaro.zhangerbao.view.recyclerhelper.ViewHolderQuick;

import java.util.List;

import binder.BaseBindingAdapter;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 多布局适配器
 */
public class NewsHotContentAdapter extends BaseBindingAdapter<ItemTypeBean, ViewHolderQuick> {
    public final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();

    /**
     * The list handed to the inner adapter in the constructor; convert checks its size to decide
     * whether the row is visible.
     */
    public List<NewsItemBean> items;

    public NewsHotContentAdapter(List<NewsItemBean> items) {
        this.items = items;
        multiTypeAdapter.register(NewsItemBean.class, new NewsHotsAdapter());
        multiTypeAdapter.setItems(items);
    }

    @NonNull
    @Override
    public ViewHolderQuick onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecyclerNewsHotcontentBinding viewBinding = RecyclerNewsHotcontentBinding.inflate(inflater, parent, false);
        // The divider is added here rather than in convert, so rebinding a row does not stack
        // another decoration on each pass.
        DividerItemDecorationApp decorationApp = new DividerItemDecorationApp(parent.getContext(), DividerItemDecoration.VERTICAL);
        // The divider is inset by dp_7 on the left and dp_16 on the right, and none is drawn under
        // the last item.
        decorationApp.setReduceLeftWidth(parent.getResources().getDimensionPixelSize(R.dimen.dp_7));
        decorationApp.setReduceRightWidth(parent.getResources().getDimensionPixelSize(R.dimen.dp_16));
        decorationApp.setLastBottomDivider(false);
        viewBinding.recyclerNewsHot.addItemDecoration(decorationApp);
        return new ViewHolderQuick(viewBinding.getRoot());
    }

    @Override
    public void convert(@NonNull ViewHolderQuick viewHolderQuick, @NonNull ItemTypeBean itemTypeBean) {
        RecyclerNewsHotcontentBinding viewBinding = RecyclerNewsHotcontentBinding.bind(viewHolderQuick.itemView);
        viewBinding.recyclerNewsHot.setAdapter(multiTypeAdapter);
        // With an empty list the row is GONE and takes no space. Otherwise it is set VISIBLE
        // again, since a recycled row may have been hidden earlier.
        if (items.size() == 0)
            viewHolderQuick.itemView.setVisibility(View.GONE);
        else
            viewHolderQuick.itemView.setVisibility(View.VISIBLE);
    }


}
