/*
 * Trims the current text of an EditText into a number with at most two decimals. A lone "." is
 * cleared, a leading 0 followed by anything but "." is cut back to "0", and more than two digits
 * after the point are truncated, with the cursor kept in range. keepTwoDecimalsNegative adds the
 * same leading-zero rule after a minus sign. Both methods read the text into the static number
 * field.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;

/**
 * EditText的工具类
 *
 */

public class EditTextUtil {
    /**
     * 输入框显示的为两位小数
     */
    private static int curSelection = 0;
    /**
     * Static scratch fields shared by both methods; each call writes them before reading, so no
     * value carries meaning between calls.
     */
    private static String number = "";
    private static final String POINTER = ".";
    private static final String ZERO = "0";
    private static final int POINTER_LENGTH = 2;

    @SuppressLint("SetTextI18n")
    public static void keepTwoDecimals(EditText editText, int mBits) {
        //获取 editText 中的值，去除特殊符号的影响以及多余的“.”
        number = editText.getText().toString();
        // A lone "." is cleared, so the text can never start with the point.
        if (number.length() == 1 && TextUtils.equals(number.substring(0, 1), POINTER)) {
            editText.setText("");
        } else if (number.length() > 1 && TextUtils.equals(number.substring(0, 1), ZERO) && !TextUtils.equals(number.substring(1, 2), POINTER)) {
            // E.g. "05" becomes "0" and the cursor moves to the end; "0.5" is left alone because
            // its second character is the point.
            editText.setText(number.substring(0, 1));
            editText.setSelection(editText.length());
        } else {
            // Text with no point, or with more than one, splits into a count other than two and is
            // left as typed; "12." also gives one part, since split drops trailing empty strings.
            String[] split = number.split("\\.");
            if (split.length == 2) {
                int index = split[1].length();
                if (index > POINTER_LENGTH) {
                    curSelection = editText.getSelectionEnd();
                    // Keeps the integer part, the point and two digits: "12.345" gives
                    // substring(0, 2 + 1 + 2) = "12.34".
                    editText.setText(number.substring(0, split[0].length() + 1 + POINTER_LENGTH));
                    // The saved cursor is clamped to the shorter text so that setSelection stays
                    // within range.
                    editText.setSelection(curSelection > editText.length() ? editText.length() : curSelection);
                }
            }
        }
    }

    /**
     * 允许输入负数。默认输入框显示的为两位小数，可以输入负号
     * @param editText
     */
    @SuppressLint("SetTextI18n")
    public static void keepTwoDecimalsNegative(EditText editText) {
        //获取 editText 中的值，去除特殊符号的影响以及多余的“.”
        number = editText.getText().toString();
        if (number.length() == 1 && TextUtils.equals(number.substring(0, 1), POINTER)) {
            editText.setText("");
        }else if (number.length() > 1 && TextUtils.equals(number.substring(0, 1), ZERO) && !TextUtils.equals(number.substring(1, 2), POINTER)) {
            editText.setText(number.substring(0, 1));
            editText.setSelection(editText.length());
        }else if (number.length() > 2 && TextUtils.equals(number.substring(0, 2), "-"+ZERO) && !TextUtils.equals(number.substring(2, 3), POINTER)) {
            editText.setText(number.substring(0, 2));
            editText.setSelection(editText.length());
        } else {
            String[] split = number.split("\\.");
            if (split.length == 2) {
                int index = split[1].length();
                if (index > POINTER_LENGTH) {
                    curSelection = editText.getSelectionEnd();
                    // The minus sign counts as part of split[0]: "-12.345" keeps 3 + 1 + 2 = 6
                    // characters, giving "-12.34".
                    editText.setText(number.substring(0, split[0].length() + 1 + POINTER_LENGTH));
                    editText.setSelection(curSelection > editText.length() ? editText.length() : curSelection);
                }
            }
        }
    }
}
