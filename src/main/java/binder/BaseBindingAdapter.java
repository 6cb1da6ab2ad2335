package binder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * MultiType binder for rows backed by a view binding. A subclass inflates its binding and wraps the
 * root in its holder in onCreateViewHolder, and fills the row in convert.
 */
public abstract class BaseBindingAdapter<T, VH extends RecyclerView.ViewHolder> extends ItemViewBinder<T, VH> {

    @Override
    protected void onBindViewHolder(@NonNull VH holder, @NonNull T item) {
        convert(holder, item);
    }

    /**
     * Fills the row of holder with item.
     */
    public abstract void convert(@NonNull VH holder, @NonNull T item);
}
