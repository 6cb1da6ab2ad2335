package listener;

import android.view.View;

/**
 * A long press on a list item, with its position and data; returns true when it was handled.
 */
public interface ItemLongClickListener<T> {
    boolean onItemLongClick(View view, int position, T data);
}
