/*
 * Shows a bill list that mixes two kinds of entries in one Object list. getItemViewType maps each
 * BillListContentBean to the content type and anything else to the head type, and
 * onCreateViewHolder turns that type into a HeadViewHolder or ContentViewHolder, each with its own
 * layout. Each holder's onBaseBindView casts the item back to its bean class, so the list may only
 * hold those two bean types.
 */
package com.solvaro.zhangerbao.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.solvaro.zhangerbao.R;
import com.solvaro.zhangerbao.model.bean.BillListContentBean;
import com.solvaro.zhangerbao.model.bean.BillListHeadBean;

import me.jingbin.library.adapter.BaseByRecyclerViewAdapter;
import me.jingbin.library.adapter.BaseByViewHolder;

public class BillListAdapter extends BaseByRecyclerViewAdapter<Object, BaseByViewHolder<Object>> {

    /**
     * Any values work as long as the two differ; they only pass from getItemViewType to
     * onCreateViewHolder.
     */
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_CONTENT = 2;

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a BillListContentBean falls to TYPE_HEAD, so any other non-null
        // object would throw ClassCastException in HeadViewHolder.
        if (getItemData(position) instanceof BillListContentBean) {
            return TYPE_CONTENT;
        } else {
            return TYPE_HEAD;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseByViewHolder<Object> holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public BaseByViewHolder<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new HeadViewHolder(parent, R.layout.bill_list_head_item);
        } else {
            return new ContentViewHolder(parent, R.layout.bill_list_content_item);
        }
    }

    public static class HeadViewHolder extends BaseByViewHolder<Object> {

        public HeadViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<Object> holder, Object o, int i) {
            // The cast relies on getItemViewType having sent only non-content items to this
            // holder.
            BillListHeadBean data = (BillListHeadBean) o;
        }
    }

    public static class ContentViewHolder extends BaseByViewHolder<Object> {

        public ContentViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBaseBindView(BaseByViewHolder<Object> holder, Object o, int i) {
            // The cast relies on getItemViewType having sent only BillListContentBean items to
            // this holder.
            BillListContentBean data = (BillListContentBean) o;
        }
    }

}
