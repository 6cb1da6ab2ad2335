/*
 * Wraps an ordinary EditText limited to six characters and paints the content itself. onDraw lays
 * six equal boxes across the padded width and draws each entered character, or a dot, in its box.
 * It never calls the superclass, so the field's own text is not drawn. onTextChanged feeds the
 * listener and asks for the redraw, and onSelectionChanged pins the caret to the end, so text
 * grows and shrinks only at its end. Every constructor calls init.
 */
package com.solvaro.zhangerbao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.solvaro.zhangerbao.R;

/**
 * Code input drawn as six separate boxes, one character in each; with a password input type the
 * boxes show dots. The listener hears every change and, once all boxes are filled, the code.
 */
public class SeparatedEditText extends AppCompatEditText {

    private static final int MAX_LENGTH = 6;

    private final Paint mBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBoxRect = new RectF();
    private final float mDensity = getResources().getDisplayMetrics().density;
    private TextChangeListener mTextChangeListener;

    public SeparatedEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public SeparatedEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeparatedEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The LengthFilter cuts typed or pasted input beyond six characters, so the text never has
        // more characters than there are boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The boxes replace the field's own background, text and cursor.
        setBackground(null);
        setCursorVisible(false);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        // A one-dp outline; onDraw insets each box by half of it.
        mBoxPaint.setStrokeWidth(mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextChangedListener(TextChangeListener listener) {
        mTextChangeListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the TextView constructor, before any listener is set.
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChanged(text);
            // This follows onTextChanged for the same text and fires again each time a change
            // leaves exactly six characters, for example after deleting the last character and
            // typing a new one.
            if (text.length() == MAX_LENGTH) {
                mTextChangeListener.onComplete(text);
            }
        }
        invalidate();
    }

    /**
     * Keeps the caret after the last character, so typing always fills the next box.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // setSelection calls back into this method; the second time the selection already equals
        // the length, so the recursion stops.
        int length = length();
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        float gap = 8 * mDensity;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        // Five gaps sit between six boxes. Example: a width of 400 px, no padding and density 2
        // give a gap of 16 and boxWidth = (400 - 80) / 6, about 53.3.
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (MAX_LENGTH - 1)) / MAX_LENGTH;
        float boxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // A password input type shows up here as a PasswordTransformationMethod, which switches
        // the boxes to dots.
        boolean password = getTransformationMethod() instanceof PasswordTransformationMethod;
        mTextPaint.setColor(getCurrentTextColor());
        mTextPaint.setTextSize(getTextSize());
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int i = 0; i < MAX_LENGTH; i++) {
            float boxLeft = left + i * (boxWidth + gap);
            mBoxRect.set(boxLeft, top, boxLeft + boxWidth, top + boxHeight);
            // Half the stroke width, so each outline stays inside its own box.
            mBoxRect.inset(mDensity / 2, mDensity / 2);
            // The box the next character goes into is marked while the field has focus.
            mBoxPaint.setColor(isFocused() && i == text.length()
                    ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.LTGRAY);
            canvas.drawRoundRect(mBoxRect, 4 * mDensity, 4 * mDensity, mBoxPaint);
            if (i < text.length()) {
                if (password) {
                    // The dot uses the text paint, so it takes the field's current text colour.
                    canvas.drawCircle(mBoxRect.centerX(), mBoxRect.centerY(), 5 * mDensity, mTextPaint);
                } else {
                    // ascent is negative and descent positive, so subtracting their mean centres
                    // the glyphs vertically; ascent -30 and descent 8 put the baseline 11 px below
                    // the box centre.
                    float baseline = mBoxRect.centerY() - (metrics.ascent + metrics.descent) / 2;
                    canvas.drawText(text, i, i + 1, mBoxRect.centerX(), baseline, mTextPaint);
                }
            }
        }
    }

    public interface TextChangeListener {
        void onTextChanged(CharSequence text);

        void onComplete(CharSequence text);
    }
}
