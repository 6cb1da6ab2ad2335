/*
 * Applies the same screening as MaxValueDecimalFilter against an int maximum but shows no message:
 * digits-only edits pass the shape check, a point needs existing text, and the text the edit would
 * produce is parsed as a double and compared with maxValue. Up to two digits after a point are
 * still accepted.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 限制输入数值不超过整数最大值的过滤器
 */
public class MaxValueIntegerFilter implements InputFilter {
    /**
     * Caps digits after the point; checked only when dest already holds a point.
     */
    public static final int DECIMAL_DIGITS = 2;
    public Pattern pattern;//正则表达式
    public int maxValue;

    /**
     * 最大数的过滤  小数的过滤以及长度的过滤
     */
    public MaxValueIntegerFilter(int maxValue) {
        this.maxValue = maxValue;
        pattern = Pattern.compile("[0-9]*");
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
            Double newValue = Double.parseDouble(destText.substring(0, dstart)
                    + source.subSequence(start, end) + destText.substring(dend));
            if (newValue > maxValue) {
                return dest.subSequence(dstart, dend);
            } else if (newValue == maxValue) {
                if (source.toString().equals(".")) {
                    return dest.subSequence(dstart, dend);
                }
            }
        }
        if (destText.contains(".")) {
            int index = destText.indexOf(".");
            // dend minus the point's index; "5.12" with the cursor at the end gives 3, so the edit
            // is refused.
            int len = dend - index;
            if (len > DECIMAL_DIGITS) {
                return dest.subSequence(dstart, dend);
            }
        }
        return null;
    }
}
