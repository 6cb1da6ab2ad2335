/*
 * Adds a clear button to an edit field, sized once in the constructor. The field listens to its
 * own text, and every text or focus change calls updateClearButton, which puts the icon in the end
 * compound-drawable slot or removes it. onTouchEvent reads that slot to decide whether a tap hits
 * the button. setInputRegex swaps one InputFilter in the field's filter list and leaves any other
 * filters in place.
 */
package com.solvaro.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * An EditText with a clear button at its end, shown while the field has focus and text; the
 * input can be limited to a regular expression.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {

    /**
     * Its bounds are set once to the intrinsic size, and their width sets the tap area in
     * onTouchEvent.
     */
    private final Drawable mClearDrawable;
    /**
     * The filter set by setInputRegex, kept to replace it on the next call.
     */
    private InputFilter mRegexFilter;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Registering itself lets afterTextChanged refresh the button; the first update runs
        // before the field has focus, so the icon starts hidden.
        addTextChangedListener(this);
        updateClearButton();
    }

    /**
     * Only input that keeps the whole text matching the expression is taken; null lifts the
     * limit.
     */
    public void setInputRegex(String regex) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and cannot
        // take remove or add.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        // Only the previous regex filter is dropped, so filters such as a length limit stay.
        filters.remove(mRegexFilter);
        mRegexFilter = null;
        if (!TextUtils.isEmpty(regex)) {
            Pattern pattern = Pattern.compile(regex);
            mRegexFilter = (source, start, end, dest, dstart, dend) -> {
                // Deleting is always allowed.
                if (start == end) {
                    return null;
                }
                // The text as it would be after the edit, e.g. with regex \d{0,4} and "123",
                // typing "4" gives "1234", which matches, so null keeps the input; typing "5" next
                // gives "12345", so "" drops it.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                return pattern.matcher(result).matches() ? null : "";
            };
            filters.add(mRegexFilter);
        }
        // setFilters replaces the whole array, hence the rebuilt list.
        setFilters(filters.toArray(new InputFilter[0]));
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // The button depends on focus as well as text, so a focus change re-checks it.
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A tap released on the clear button empties the field.
        if (event.getAction() == MotionEvent.ACTION_UP && isClearButtonShown()
                && event.getX() >= getWidth() - getPaddingEnd() - mClearDrawable.getBounds().width()) {
            setText("");
            // Returning true consumes the release; setText fires afterTextChanged, which hides the
            // now unneeded icon.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearButtonShown() {
        // Index 2 is the end slot in the relative order start, top, end, bottom.
        return getCompoundDrawablesRelative()[2] != null;
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = isFocused() && getText() != null && getText().length() > 0;
        // Start, top and bottom drawables are passed back unchanged.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearButton();
    }
}
