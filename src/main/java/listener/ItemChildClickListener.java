package listener;

import android.view.View;

/**
 * A tap on a list item or a view inside it, with the item's position and data.
 */
public interface ItemChildClickListener<T> {
    void onItemChildClick(View view, int position, T data);
}
