// Stand-in for MagicIndicator's ClipPagerTitleView
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.titles): a title drawn in its text
// colour, with the part that the sliding indicator covers drawn in the clip colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends View implements IPagerTitleView {

    private String mText = "";
    private int mTextColor;
    private int mClipColor;
    /** The covered part of the width, as fractions from the left edge. */
    private float mClipStart;
    private float mClipEnd;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPagerTitleView(Context context) {
        super(context);
        mPaint.setTextSize(UIUtil.dip2px(context, 16));
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    /** Text size in pixels. */
    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        int width = (int) Math.ceil(mPaint.measureText(mText)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float x = (getWidth() - mPaint.measureText(mText)) / 2;
        float baseline = (getHeight() - metrics.descent - metrics.ascent) / 2;
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, baseline, mPaint);
        if (mClipEnd > mClipStart) {
            canvas.save();
            canvas.clipRect(getWidth() * mClipStart, 0, getWidth() * mClipEnd, getHeight());
            mPaint.setColor(mClipColor);
            canvas.drawText(mText, x, baseline, mPaint);
            canvas.restore();
        }
    }

    private void setClip(float start, float end) {
        mClipStart = start;
        mClipEnd = end;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setClip(0, 1);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setClip(0, 0);
    }

    /** The indicator moves on to the next title: its right part still covers this one. */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setClip(leavePercent, 1);
    }

    /** The indicator comes from the title before: its left part already covers this one. */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setClip(0, enterPercent);
    }
}
