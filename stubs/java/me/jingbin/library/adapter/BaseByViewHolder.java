// Stand-in for ByRecyclerView's BaseByViewHolder (me.jingbin.library.adapter): a holder that
// inflates its row layout and binds one item to it.
package me.jingbin.library.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseByViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseByViewHolder(ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /** Shows the item at position in this holder's row. */
    public abstract void onBaseBindView(BaseByViewHolder<T> holder, T bean, int position);
}
