package listener;

import android.view.View;

/**
 * A tap on a list item, with its position and data.
 */
public interface ItemClickListener<T> {
    void onItemClick(View view, int position, T data);
}
