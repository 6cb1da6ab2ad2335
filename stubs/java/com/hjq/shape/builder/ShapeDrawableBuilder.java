// Stand-in for ShapeView's ShapeDrawableBuilder (com.hjq.shape): builds a view's background from
// a solid colour, a stroke and rounded corners.
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;

/**
 * Background of one shape view. The layout gives the shape with the framework attributes
 * android:solidColor, android:strokeColor, android:strokeWidth and android:radius; code changes
 * the colours and calls {@link #intoBackground()} to apply them.
 */
public final class ShapeDrawableBuilder {

    /** The attributes read from the layout, sorted as obtainStyledAttributes wants them. */
    private static final int[] ATTRS = sortedAttrs();

    private final View mView;
    private int mSolidColor = Color.TRANSPARENT;
    private int mStrokeColor = Color.TRANSPARENT;
    private int mStrokeWidth;
    private float mRadius;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        mView = view;
        Context context = view.getContext();
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        boolean hasShape = false;
        for (int i = 0; i < ATTRS.length; i++) {
            hasShape |= array.hasValue(i);
        }
        mSolidColor = array.getColor(index(android.R.attr.solidColor), mSolidColor);
        mStrokeColor = array.getColor(index(android.R.attr.strokeColor), mStrokeColor);
        // android:strokeWidth is a float attribute: a dimension comes through a reference such as
        // @dimen/dp_1, a plain number is taken as pixels.
        TypedValue strokeWidth = array.peekValue(index(android.R.attr.strokeWidth));
        if (strokeWidth != null) {
            mStrokeWidth = strokeWidth.type == TypedValue.TYPE_DIMENSION
                    ? array.getDimensionPixelSize(index(android.R.attr.strokeWidth), 0)
                    : (int) strokeWidth.getFloat();
        }
        mRadius = array.getDimension(index(android.R.attr.radius), 0);
        array.recycle();
        // A view without shape attributes keeps the background its layout gave it.
        if (hasShape) {
            intoBackground();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /**
     * Sets the shape with the current colours, stroke and corners as the view's background.
     */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mSolidColor);
        drawable.setCornerRadius(mRadius);
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        mView.setBackground(drawable);
    }

    private static int[] sortedAttrs() {
        int[] attrs = {android.R.attr.solidColor, android.R.attr.strokeColor,
                android.R.attr.strokeWidth, android.R.attr.radius};
        Arrays.sort(attrs);
        return attrs;
    }

    private static int index(int attr) {
        return Arrays.binarySearch(ATTRS, attr);
    }
}
