// Stand-in for ByRecyclerView's ByRecyclerView (me.jingbin.library): the list view of the bill
// screens; a plain RecyclerView here.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ByRecyclerView extends RecyclerView {

    public ByRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
