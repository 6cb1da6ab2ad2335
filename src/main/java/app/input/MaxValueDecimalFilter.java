/*
 * Keeps a numeric field at or below maxValue with at most two digits after the point, showing
 * message through ToastUtils2 when an edit would go over. filter screens the shape of the incoming
 * text, parses the text the edit would produce and compares it with maxValue, then limits digits
 * after an existing point. Returning dest.subSequence(dstart, dend) puts back the replaced text so
 * the edit changes nothing; null accepts it as typed.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.toast.ToastUtils2;

/**
 * 限制输入数值最大值的过滤器，超出时可给出提示
 */
public class MaxValueDecimalFilter implements InputFilter {
    public static final int DECIMAL_DIGITS = 2;
    public String message;
    public Pattern pattern;//正则表达式
    public double maxValue = 0;

    /**
     * 最大数的过滤  小数的过滤以及长度的过滤
     */
    public MaxValueDecimalFilter(double maxValue) {
        this.maxValue = maxValue;
        pattern = Pattern.compile("[0-9]*");
    }

    /**
     * message may stay null; then edits over the limit are refused without a toast.
     */
    public MaxValueDecimalFilter(double maxValue, String message) {
        this(maxValue);
        this.message = message;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destText = dest.toString();
        ///验证删除等按键
        if ("".equals(source.toString())) {
            return null;
        }
        ///验证的是整数部分数
        Matcher matcher = pattern.matcher(source);
        if (destText.contains(".")) {
            if (!matcher.matches()) {
                return "";
            }
        } else {
            if (!matcher.matches()) {
                if (!".".equals(source.toString())) {
                    // A number with a dot, pasted or set as the whole text, still meets the
                    // maximum below; other text is refused.
                    if (!source.toString().matches("[0-9]+\\.[0-9]*")) {
                        return "";
                    }
                } else if (destText.isEmpty()) {
                    return "";
                }
            }
        }
        if (!source.toString().equals("")) {
            // Builds the would-be text by splicing the source into dest; dest "12" with dstart =
            // dend = 2 and source "5" gives 125.0.
            Double newValue = Double.parseDouble(destText.substring(0, dstart)
                    + source.subSequence(start, end) + destText.substring(dend));
            if (newValue > maxValue) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils2.show(message);
                }
                return dest.subSequence(dstart, dend);
            } else if (newValue == maxValue) {
                // A point after a value already equal to maxValue is refused, so "100" with
                // maxValue 100 cannot become "100.".
                if (source.toString().equals(".")) {
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils2.show(message);
                    }
                    return dest.subSequence(dstart, dend);
                }
            }
        }
        if (destText.contains(".")) {
            int index = destText.indexOf(".");
            // Counts characters from the point to the edit's end; with dest "1.23" and the cursor
            // at the end, len is 3 and the edit is refused.
            int len = dend - index;
            if (len > DECIMAL_DIGITS) {
                return dest.subSequence(dstart, dend);
            }
        }
        return null;
    }
}
