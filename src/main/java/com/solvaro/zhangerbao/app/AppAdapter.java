package com.solvaro.zhangerbao.app;

import android.content.Context;

import com.solvaro.base.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list of items of type T.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> mDataSet;

    public AppAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the items and redraws the list.
     */
    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDataSet.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }
}
