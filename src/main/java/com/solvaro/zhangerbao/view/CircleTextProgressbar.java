package com.solvaro.zhangerbao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text in a filled circle with a ring around it that runs down over timeMillis after start(),
 * as the splash screen's skip button.
 */
public class CircleTextProgressbar extends AppCompatTextView {

    /**
     * The ring is redrawn in this many steps over timeMillis.
     */
    private static final int STEPS = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mOutLineColor = Color.BLACK;
    private int mInCircleColor = Color.TRANSPARENT;
    private int mProgressColor = Color.BLUE;
    private int mProgressLineWidth = 8;
    private long mTimeMillis = 3000L;
    /**
     * Steps still to run; STEPS when full, 0 when the time is up.
     */
    private int mProgress = STEPS;

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            mProgress--;
            invalidate();
            if (mProgress > 0) {
                postDelayed(this, mTimeMillis / STEPS);
            }
        }
    };

    public CircleTextProgressbar(@NonNull Context context) {
        super(context);
    }

    public CircleTextProgressbar(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleTextProgressbar(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOutLineColor(int outLineColor) {
        mOutLineColor = outLineColor;
        invalidate();
    }

    public void setInCircleColor(int inCircleColor) {
        mInCircleColor = inCircleColor;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        mProgressColor = progressColor;
        invalidate();
    }

    /**
     * Width of the progress ring in pixels.
     */
    public void setProgressLineWidth(int progressLineWidth) {
        mProgressLineWidth = progressLineWidth;
        invalidate();
    }

    public void setTimeMillis(long timeMillis) {
        mTimeMillis = timeMillis;
    }

    /**
     * Fills the ring and lets it run down; a second call starts over.
     */
    public void start() {
        removeCallbacks(mProgressTick);
        mProgress = STEPS;
        invalidate();
        postDelayed(mProgressTick, mTimeMillis / STEPS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mProgressTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2 - mProgressLineWidth;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mInCircleColor);
        canvas.drawCircle(cx, cy, radius, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mProgressLineWidth);
        mPaint.setColor(mOutLineColor);
        canvas.drawCircle(cx, cy, radius + mProgressLineWidth / 2f, mPaint);

        // The remaining time, clockwise from the top.
        mPaint.setColor(mProgressColor);
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        mArcRect.inset(-mProgressLineWidth / 2f, -mProgressLineWidth / 2f);
        canvas.drawArc(mArcRect, -90, 360f * mProgress / STEPS, false, mPaint);

        super.onDraw(canvas);
    }
}
