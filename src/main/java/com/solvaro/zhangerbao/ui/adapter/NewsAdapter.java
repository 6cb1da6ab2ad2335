/*
 * Feeds a classic AdapterView from a list of news beans. Each new row inflates one layout and
 * caches its child views in a NewsViewHolder kept as the view's tag. Row taps go to the optional
 * itemClickListener with the row view, position and bean, but only when ClickUtils.isFastClick()
 * returns false.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.model.bean.NewsItemBean;

import java.util.List;

import listener.ItemChildClickListener;
import app.util.ClickUtils;

/**
 * 热点新闻列表
 */
public class NewsAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list reference as given; its size is the row count, so
     * later changes show only after notifyDataSetChanged.
     */
    public List<NewsItemBean> newsList;
    @Nullable
    public ItemChildClickListener<NewsItemBean> itemClickListener;

    public NewsAdapter(List<NewsItemBean> newsList) {
        this.newsList = newsList;
    }

    public void setItemClickListener(@Nullable ItemChildClickListener<NewsItemBean> listener) {
        itemClickListener = listener;
    }

    @Override
    public int getCount() {
        return newsList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean; read newsList to get the item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        NewsViewHolder holder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // views are looked up once. A reused row gets its holder back from the tag instead of
        // calling findViewById again.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_homemain_hotnews, parent, false);
            holder = new NewsViewHolder();

            holder.tagIcon = view.findViewById(R.id.iv_tag);
            holder.titleText = view.findViewById(R.id.tv_text);

            view.setTag(holder);
        } else {
            holder = (NewsViewHolder) view.getTag();
        }

        NewsItemBean itemBean = newsList.get(position);
        // The handler is attached only if a listener exists at bind time, and a reused row keeps
        // the handler from its last bind. Call setItemClickListener before the list is shown.
        if (itemClickListener != null) {
            View itemView = view;
            view.setOnClickListener(v -> onItemClicked(itemView, position, itemBean, v));
        }

        holder.titleText.setText(itemBean.getTitle());
        return view;
    }

    /**
     * 处理item点击
     */
    private void onItemClicked(View view, int position, @NonNull NewsItemBean bean, View v) {
        if (ClickUtils.isFastClick()) return;
        itemClickListener.onItemChildClick(view, position, bean);
    }

    public static class NewsViewHolder {
        public ImageView tagIcon;
        public TextView titleText;
    }
}
