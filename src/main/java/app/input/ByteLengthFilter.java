/*
 * Caps a text field by a weighted length in which most non-ASCII characters count two units and
 * the rest one. truncateToBytes weighs each character by its UTF-8 and GBK encoded sizes and cuts
 * a whole string, while filter weighs by char code alone and trims each edit as it arrives.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;

import java.io.UnsupportedEncodingException;

/**
 * <b>ByteLengthFilter</b>是输入框输入字节长度的过滤器，用于按字节长度而非字符长度限制输入。<br>
 * 中文等非 ASCII 字符按两个单位计算，其余字符按一个单位计算。
 */
public class ByteLengthFilter implements InputFilter {
    public final int maxLength;
    /**
     * 构造函数
     * @param maxLength 为期望的字节的最大值。
     */
    public ByteLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 截取字符串到指定字节
     * @param text 原始文字
     * @param maxLength 最大长度（字节单位）
     */
    public static String truncateToBytes(String text, int maxLength) {
        // Returns the prefix ending before the first character that pushes the running total past
        // maxLength; with maxLength 3 and "a中b" the total goes 1, 3, 4, so "a中" comes back.
        int totalBytes = 0;
        for (int i = 0,length = text.length(); i < length; i++) {
            String charStr = text.substring(i, i + 1);
            try {
                // UTF-8 下占三字节或 GBK 下占两字节的字符按两个单位计算
                totalBytes += (charStr.getBytes("UTF-8").length == 3 || charStr.getBytes("GBK").length == 2) ? 2 : 1;
                if (totalBytes > maxLength) {
                    return text.substring(0, i); // 截取到当前字符之前
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
        return text;
    }
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = 0;
        int destIndex;
        for (destIndex = 0; keep <= maxLength && destIndex < dest.length(); destIndex++) {
            if (dest.charAt(destIndex) <= 128) {
                keep++;
            } else {
                keep += 2;
            }
        }
        if (keep > maxLength) {
            return dest.subSequence(0, destIndex - 1);
        }
        int subLen = 0;
        // Takes source characters until the total passes maxLength, then drops the one that
        // crossed it; with maxLength 4, dest "ab" and source "中c" the total goes 2, 4, 5 and only
        // "中" is kept.
        for (int i = 0; keep <= maxLength && i < source.length(); i++) {
            if (source.charAt(i) <= 128) {
                keep++;
            } else {
                keep += 2;
            }
            subLen++;
        }
        if (keep > maxLength) {
            subLen = subLen - 1;
        }
        return source.subSequence(0, subLen);
    }
}
