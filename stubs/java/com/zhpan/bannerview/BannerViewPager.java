// Stand-in for BannerViewPager's BannerViewPager (com.zhpan.bannerview): a ViewPager2 of banner
// pages that turns to the next page every few seconds while its screen is resumed, with a row of
// page marks drawn at the bottom.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {

    /** Time each page stays before the next one. */
    private static final long INTERVAL_MILLIS = 3000;
    /** Indicator style of rounded bars; every other style draws round dots. */
    private static final int STYLE_ROUND_RECT = 2;
    /** Slide mode in which the selected mark jumps; in every other mode it follows the scroll. */
    private static final int SLIDE_MODE_NORMAL = 0;

    private final ViewPager2 mViewPager;
    private BaseBannerAdapter<T> mAdapter;

    private int mIndicatorStyle;
    private int mIndicatorSlideMode;
    private int mIndicatorSliderWidth;
    private int mIndicatorHeight;
    private int mIndicatorSliderGap;
    private int mIndicatorVisibility = VISIBLE;
    private final int mIndicatorMargin;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mMarkRect = new RectF();

    private int mPosition;
    private float mPositionOffset;
    private boolean mPaused;

    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // Past the last page this scrolls back across every page to the first, unlike the
                // library, which loops by default so that the first page follows the last in the
                // same direction.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorSliderWidth = Math.round(8 * density);
        mIndicatorHeight = Math.round(8 * density);
        mIndicatorSliderGap = Math.round(6 * density);
        mIndicatorMargin = Math.round(10 * density);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mPosition = position;
                mPositionOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                if (mPositionOffset == 0) {
                    mPosition = position;
                }
                invalidate();
            }
        });
    }

    /** Turns pages only while the lifecycle is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mIndicatorSlideMode = slideMode;
        return this;
    }

    /** Width of one mark, in pixels. */
    public BannerViewPager<T> setIndicatorSliderWidth(int sliderWidth) {
        mIndicatorSliderWidth = sliderWidth;
        return this;
    }

    /** Height of the bars, in pixels. */
    public BannerViewPager<T> setIndicatorHeight(int indicatorHeight) {
        mIndicatorHeight = indicatorHeight;
        return this;
    }

    /** Space between two marks, in pixels. */
    public BannerViewPager<T> setIndicatorSliderGap(int sliderGap) {
        mIndicatorSliderGap = sliderGap;
        return this;
    }

    /** Rounds the banner's corners by the given radius in pixels. */
    public BannerViewPager<T> setRoundCorner(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    /** View.VISIBLE shows the page marks, any other value hides them. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        mIndicatorVisibility = visibility;
        invalidate();
        return this;
    }

    /** Puts the adapter in the pager; the pages come with refreshData. */
    public void create() {
        mViewPager.setAdapter(mAdapter);
    }

    /** Shows the given pages from the first one on. */
    public void refreshData(List<T> list) {
        mAdapter.setData(list);
        mPosition = 0;
        mPositionOffset = 0;
        mViewPager.setCurrentItem(0, false);
        invalidate();
        startTurning();
    }

    private void startTurning() {
        removeCallbacks(mTurnPage);
        if (!mPaused && mAdapter != null && mAdapter.getItemCount() > 1 && isAttachedToWindow()) {
            postDelayed(mTurnPage, INTERVAL_MILLIS);
        }
    }

    private void stopTurning() {
        removeCallbacks(mTurnPage);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        mPaused = false;
        startTurning();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        mPaused = true;
        stopTurning();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        stopTurning();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    /** A finger on the banner holds the pages; they turn again once it lifts. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (mIndicatorVisibility != VISIBLE || count < 2) {
            return;
        }
        // Only round dots and rounded bars are drawn here, unlike the library's indicator, which
        // has further styles such as dashes.
        boolean bars = mIndicatorStyle == STYLE_ROUND_RECT;
        float markHeight = bars ? mIndicatorHeight : mIndicatorSliderWidth;
        float step = mIndicatorSliderWidth + mIndicatorSliderGap;
        float left = (getWidth() - (count * step - mIndicatorSliderGap)) / 2f;
        float bottom = getHeight() - mIndicatorMargin;
        float radius = markHeight / 2;
        mIndicatorPaint.setColor(0x88FFFFFF);
        for (int i = 0; i < count; i++) {
            drawMark(canvas, left + i * step, bottom, markHeight, radius);
        }
        float selected = mIndicatorSlideMode == SLIDE_MODE_NORMAL
                ? mViewPager.getCurrentItem() : mPosition + mPositionOffset;
        mIndicatorPaint.setColor(0xFFFFFFFF);
        drawMark(canvas, left + selected * step, bottom, markHeight, radius);
    }

    private void drawMark(Canvas canvas, float left, float bottom, float height, float radius) {
        mMarkRect.set(left, bottom - height, left + mIndicatorSliderWidth, bottom);
        canvas.drawRoundRect(mMarkRect, radius, radius, mIndicatorPaint);
    }
}
