// Stand-in for MagicIndicator's LinePagerIndicator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators): a rounded line under
// the selected title that slides with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    private static final int MODE_MATCH_EDGE = 0;
    /** The line has the width set with setLineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;
    private float mYOffset;
    private int[] mColors = {0xFFFFFFFF};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final List<Rect> mTitleBounds = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidateLine();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidateLine();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidateLine();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /** Distance of the line's bottom from the bottom of the title row. */
    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidateLine();
    }

    /** One colour per page, repeated when there are more pages than colours. */
    public void setColors(int... colors) {
        mColors = colors;
        invalidateLine();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidateLine();
    }

    @Override
    public void onPageSelected(int position) {
        // The line follows onPageScrolled; a selection without scroll steps (a jump) moves it here.
        if (mPositionOffset == 0) {
            mPosition = position;
            invalidateLine();
        }
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds.clear();
        mTitleBounds.addAll(titleBounds);
        invalidateLine();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        invalidateLine();
    }

    /**
     * Places the line between the current title and the next one by the scroll offset.
     */
    private void invalidateLine() {
        if (mTitleBounds.isEmpty()) {
            mLineRect.setEmpty();
            invalidate();
            return;
        }
        int last = mTitleBounds.size() - 1;
        Rect current = mTitleBounds.get(Math.min(mPosition, last));
        Rect next = mTitleBounds.get(Math.min(mPosition + 1, last));
        float left;
        float right;
        if (mMode == MODE_EXACTLY) {
            float centerX = current.exactCenterX() + (next.exactCenterX() - current.exactCenterX()) * mPositionOffset;
            left = centerX - mLineWidth / 2;
            right = centerX + mLineWidth / 2;
        } else {
            left = current.left + (next.left - current.left) * mPositionOffset;
            right = current.right + (next.right - current.right) * mPositionOffset;
        }
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        mPaint.setColor(mColors.length == 0 ? 0 : mColors[mPosition % mColors.length]);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
