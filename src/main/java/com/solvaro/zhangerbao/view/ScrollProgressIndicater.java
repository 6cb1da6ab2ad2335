package com.solvaro.zhangerbao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Short track under a sideways list with a thumb half its width that slides along it as the
 * list scrolls.
 */
public class ScrollProgressIndicater extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * How far the list has scrolled, 0 at the start and 1 at the end.
     */
    private float mProgress;

    public ScrollProgressIndicater(@NonNull Context context) {
        this(context, null);
    }

    public ScrollProgressIndicater(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mPaint.setColor(0xFFE5E5E5);
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        float thumbWidth = getWidth() / 2f;
        float thumbLeft = (getWidth() - thumbWidth) * mProgress;
        mPaint.setColor(0xFF5CC6A8);
        mRect.set(thumbLeft, 0, thumbLeft + thumbWidth, getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
