/*
 * Works out a centred square on every draw, then paints three layers: translucent black over the
 * four bands around the square, a thin white outline of the square, and two accent bars forming an
 * L at each corner. The Rect and Paint are reused across draws, and since the frame is recomputed
 * from getWidth and getHeight it follows any size change.
 */
package com.solvaro.zhangerbao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Scan frame over the camera preview: the area outside a centred square is dimmed, the square is
 * outlined and its corners are marked.
 */
public class ViewfinderView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity = getResources().getDisplayMetrics().density;

    public ViewfinderView(@NonNull Context context) {
        this(context, null);
    }

    public ViewfinderView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The square takes 70% of the narrower side.
        int side = Math.min(width, height) * 7 / 10;
        // Example: 1080 by 1920 px gives side = 7560 / 10 = 756, left = 162 and top = 582.
        // Multiplying before dividing keeps the integer result exact.
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        mFrame.set(left, top, left + side, top + side);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        // The top and bottom bands span the full width, and the side bands span only the square's
        // height, so the four rectangles cover everything outside the square without overlapping
        // and the translucency is never doubled.
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(Color.WHITE);
        // The one-dp stroke is centred on the square's edge.
        canvas.drawRect(mFrame, mPaint);

        // Each bar is 4 dp thick and 20 dp long and lies inside the square from its corner, so it
        // covers the white outline there.
        float thick = 4 * mDensity;
        float length = 20 * mDensity;
        // Back to FILL, because the outline left the paint in STROKE.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF5CC6A8);
        // Top left, top right, bottom left, bottom right: a horizontal and a vertical bar each.
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + length, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + thick, mFrame.top + length, mPaint);
        canvas.drawRect(mFrame.right - length, mFrame.top, mFrame.right, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.top, mFrame.right, mFrame.top + length, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - thick, mFrame.left + length, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - length, mFrame.left + thick, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - length, mFrame.bottom - thick, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.bottom - length, mFrame.right, mFrame.bottom, mPaint);
    }
}
