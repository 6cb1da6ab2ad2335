/*
 * Refuses keystrokes once the text after the first decimal point already holds decimalDigits
 * characters, and turns a point typed into an empty field into "0.".
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入框的小数位数
 * <p>
 * 该过滤器用于限制允许的小数位数，如果小数位数已达到指定长度则拒绝输入
 */
public class DecimalDigitsFilter implements InputFilter {
    public int decimalDigits; // 允许的小数位数

    /**
     * 构造函数
     *
     * @param decimalDigits 允许的小数位数
     */
    public DecimalDigitsFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 如果是输入第一个字符且是小数点，自动补0
        if (dest.length() == 0 && source.equals(".")) {
            return "0.";
        }
        // 获取输入框中已有的文本
        String destText = dest.toString();
        // 按小数点分割文本
        String[] splitArray = destText.split("\\.");
        // 如果已经有小数点且小数位数已达到限制，则禁止继续输入
        if (splitArray.length > 1) {
            // Only reached when text follows the point: "1." splits into one element because split
            // drops trailing empty parts.
            String fractionPart = splitArray[1]; // 获取小数部分
            int diff = fractionPart.length() - decimalDigits; // 计算当前小数位数与限制的差值
            // The check ignores the cursor, so with decimalDigits 2 and "3.14" a digit typed
            // before the point is refused too.
            if (diff == 0) {
                return ""; // 已达到最大小数位数，禁止继续输入
            }
        }
        return null; // 允许输入
    }
}
