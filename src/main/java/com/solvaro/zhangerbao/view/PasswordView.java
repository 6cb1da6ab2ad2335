/*
 * Draws a rounded outline split into six equal cells by five vertical lines, then a filled dot
 * centred in each of the first N cells, where N is the count last passed to setPasswordLength.
 * Each call to that setter redraws the row. The height comes from onMeasure, so the row is one
 * cell high unless the layout fixes it.
 */
package com.solvaro.zhangerbao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Row of six cells for the pay password: a dot in each cell already entered. The digits
 * themselves stay with the dialog.
 */
public class PasswordView extends View {

    private static final int PASSWORD_COUNT = 6;

    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Read once at construction: strokes are one dp wide, the corner radius is 4 dp and the dot
     * radius is 5 dp.
     */
    private final float mDensity = getResources().getDisplayMetrics().density;
    /**
     * How many digits have been entered, 0 to 6.
     */
    private int mPasswordLength;

    public PasswordView(@NonNull Context context) {
        this(context, null);
    }

    public PasswordView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(mDensity);
        mStrokePaint.setColor(Color.LTGRAY);
        mDotPaint.setColor(Color.BLACK);
    }

    /**
     * Stored as given, with no clamping; onDraw draws exactly this many dots, starting from the
     * left cell.
     */
    public void setPasswordLength(int length) {
        mPasswordLength = length;
        invalidate();
    }

    /**
     * Without a fixed height the cells are square.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 600 px with a height that is not EXACTLY gives a height of 100, so
        // each cell is 100 by 100.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width / PASSWORD_COUNT;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The one-dp stroke is centred on its path, so the outline is inset by half of it to keep
        // it from being clipped at the view's edges.
        float half = mDensity / 2;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawRoundRect(mRect, 4 * mDensity, 4 * mDensity, mStrokePaint);
        float cellWidth = (float) getWidth() / PASSWORD_COUNT;
        // For i from 1 to 5, the lines split the width into six cells; a width of 600 puts them at
        // x = 100, 200, 300, 400 and 500.
        for (int i = 1; i < PASSWORD_COUNT; i++) {
            canvas.drawLine(cellWidth * i, 0, cellWidth * i, getHeight(), mStrokePaint);
        }
        for (int i = 0; i < mPasswordLength; i++) {
            // Dot i sits in the middle of cell i: with cellWidth 100, dot 0 is at x = 50 and dot 2
            // is at x = 250.
            canvas.drawCircle(cellWidth * i + cellWidth / 2, getHeight() / 2f, 5 * mDensity, mDotPaint);
        }
    }
}
