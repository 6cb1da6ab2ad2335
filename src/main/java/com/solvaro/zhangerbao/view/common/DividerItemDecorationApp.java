package com.solvaro.zhangerbao.view.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between the rows of a list: below each row for VERTICAL (1), right of each item for
 * HORIZONTAL (0). A vertical divider can be shortened at either end and left out after the last
 * row.
 */
public class DividerItemDecorationApp extends RecyclerView.ItemDecoration {

    private static final int VERTICAL = 1;

    private final int mOrientation;
    /**
     * The theme's android:listDivider until setDrawable replaces it.
     */
    private Drawable mDivider;
    private int mReduceLeftWidth;
    private int mReduceRightWidth;
    private boolean mLastBottomDivider = true;
    private final Rect mBounds = new Rect();

    public DividerItemDecorationApp(Context context, int orientation) {
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    /**
     * Pixels left out at the left end of a vertical list's divider.
     */
    public void setReduceLeftWidth(int reduceLeftWidth) {
        mReduceLeftWidth = reduceLeftWidth;
    }

    /**
     * Pixels left out at the right end of a vertical list's divider.
     */
    public void setReduceRightWidth(int reduceRightWidth) {
        mReduceRightWidth = reduceRightWidth;
    }

    /**
     * false leaves the last row without a divider (and without its space).
     */
    public void setLastBottomDivider(boolean lastBottomDivider) {
        mLastBottomDivider = lastBottomDivider;
    }

    private boolean isLast(View child, RecyclerView parent) {
        return parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!mLastBottomDivider && isLast(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == VERTICAL) {
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                mDivider.setBounds(parent.getPaddingLeft() + mReduceLeftWidth,
                        bottom - mDivider.getIntrinsicHeight(),
                        parent.getWidth() - parent.getPaddingRight() - mReduceRightWidth, bottom);
            } else {
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - mDivider.getIntrinsicWidth(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!mLastBottomDivider && isLast(view, parent)) {
            outRect.setEmpty();
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
