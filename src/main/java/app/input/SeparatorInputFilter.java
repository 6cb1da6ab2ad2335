/*
 * Groups typed characters by prepending the separator to incoming text whenever the characters
 * already present, separators removed, fill a whole group; an optional maximum counts only those
 * characters. Deleting at the end also removes a separator left dangling by rewriting the
 * EditText. Grouping counts the whole field, so it assumes typing at the end.
 */
package app.input;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * 分隔符分割过滤器
 * <p>
 * 该过滤器在输入内容中按固定长度分组插入分隔符，
 * 同时可以设置最大输入长度限制
 */
public class SeparatorInputFilter implements InputFilter {
    public char separator; // 分隔符字符
    public int groupSize;  // 分隔的组大小（每几个字符插入一个分隔符）
    public int maxLength = -1; // 最大允许输入长度，-1表示不限制
    /**
     * Set by setMaxLength; when non-zero the first group has this many characters and later groups
     * are full.
     */
    public int remainder = 0;  // 余数，用于处理最大长度限制的计算
    public EditText editText; // 关联的EditText控件

    /**
     * 构造函数
     *
     * @param groupSize 分隔的组大小
     * @param separator 分隔符字符
     * @param editText  关联的EditText控件
     */
    public SeparatorInputFilter(int groupSize, char separator, EditText editText) {
        this.groupSize = groupSize;
        this.separator = separator;
        this.editText = editText;
    }

    /**
     * 设置最大输入长度限制
     *
     * @param maxLength 最大允许输入长度
     * @return 当前过滤器实例（链式调用）
     */
    public SeparatorInputFilter setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // groupSize must not be zero or the modulo throws ArithmeticException; maxLength 11 with
        // groupSize 4 gives 3.
        this.remainder = maxLength % groupSize; // 计算最大长度对组大小的余数
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 处理删除操作（输入内容为空时）
        if (TextUtils.isEmpty(source)) {
            // 如果删除后最后一个字符是分隔符，则同时删除分隔符
            if (dend == dest.length() && (dest.length() - 2) >= 0 && dest.toString().charAt(dest.length() - 2) == separator) {
                // Deleting the last character of "1234 5" would leave the separator at the end, so
                // both go, the text becomes "1234" and the cursor moves to its end.
                this.editText.setText(dest.toString().substring(0, dest.length() - 2));
                this.editText.setSelection(this.editText.getText().length());
            }
            return "";
        }

        // 处理有最大长度限制的情况
        if (maxLength > 0) {
            // 去除已有的分隔符后计算实际内容长度
            String content = dest.toString().replaceAll("" + separator, "");
            // 如果已达到最大长度，则禁止继续输入
            if (content.length() >= maxLength) {
                return "";
            }

            // 处理余数情况（有剩余字符不足一组）
            if (remainder != 0) {
                // 当光标位置等于余数时，或者去掉余数后的长度满足分组条件时，插入分隔符
                if (dend == remainder || (content.length() - remainder) % groupSize == 0) {
                    source = separator + source.toString();
                }
            } else if (content.length() > 0 && content.length() % groupSize == 0) {
                // 没有余数时，按正常分组插入分隔符
                source = separator + source.toString();
            }
        } else {
            // 无长度限制时，按正常分组插入分隔符
            if (dest.length() > 0 && dest.toString().replaceAll("" + separator, "").length() % groupSize == 0) {
                source = separator + source.toString();
            }
        }
        return source;
    }
}
