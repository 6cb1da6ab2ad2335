// Stand-in for ByRecyclerView's StickyLinearLayoutManager (me.jingbin.library.stickyview): a
// vertical list whose head rows (view type 1) stay pinned at the top while their section scrolls.
package me.jingbin.library.stickyview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The pinned head is a copy of the section's head row, bound by the adapter and drawn over the
 * top of the list; the next head pushes it up as it arrives.
 */
public class StickyLinearLayoutManager extends LinearLayoutManager {

    /** View type of the rows that stick. */
    private static final int TYPE_STICKY = 1;

    private final RecyclerView.Adapter mAdapter;
    private RecyclerView.ViewHolder mHeadHolder;
    private int mHeadPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.ItemDecoration mStickyDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            drawStickyHead(canvas, parent);
        }
    };

    public StickyLinearLayoutManager(Context context, RecyclerView.Adapter adapter) {
        super(context);
        mAdapter = adapter;
        // A data change may alter the head rows, so the pinned copy is rebound.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mHeadPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mHeadPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mHeadPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mHeadPosition = RecyclerView.NO_POSITION;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                mHeadPosition = RecyclerView.NO_POSITION;
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(mStickyDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(mStickyDecoration);
    }

    private void drawStickyHead(Canvas canvas, RecyclerView parent) {
        if (getOrientation() != VERTICAL || parent.getChildCount() == 0) {
            return;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (first == RecyclerView.NO_POSITION) {
            return;
        }
        // The head of the first visible row's section.
        int head = first;
        while (head >= 0 && mAdapter.getItemViewType(head) != TYPE_STICKY) {
            head--;
        }
        if (head < 0) {
            return;
        }
        View headView = bindHead(parent, head);
        // The next visible head row pushes the pinned one up once it reaches it.
        float top = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > head && position != RecyclerView.NO_POSITION
                    && mAdapter.getItemViewType(position) == TYPE_STICKY) {
                top = Math.min(0, child.getTop() - headView.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + top);
        headView.draw(canvas);
        canvas.restore();
    }

    @SuppressWarnings("unchecked")
    private View bindHead(RecyclerView parent, int position) {
        if (mHeadHolder == null) {
            mHeadHolder = mAdapter.createViewHolder(parent, TYPE_STICKY);
        }
        View view = mHeadHolder.itemView;
        if (position != mHeadPosition) {
            mAdapter.bindViewHolder(mHeadHolder, position);
            mHeadPosition = position;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
