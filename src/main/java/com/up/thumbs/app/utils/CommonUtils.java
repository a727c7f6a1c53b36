/*
 * Small stateless helpers: detecting punctuation, detecting non-ASCII text by comparing UTF-8 byte
 * length with character count, and converting dp to pixels.
 */
package com.up.thumbs.app.utils;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public final class CommonUtils {
    /**
     * 验证所给字符串中是否含有标点符号
     *
     * @param value 所给字符串value
     * @return 如果含有标点符号返回true，否则返回false
     */
    public static boolean containsPunctuation(String value) {
        // The regex is compiled on every call; \p{P} matches any Unicode punctuation character.
        Pattern pattern = Pattern.compile("\\p{P}");
        // Strips all punctuation and compares lengths: "a,b" shrinks from 3 to 2, so the result is
        // true. A null value throws.
        return value.length() != pattern.matcher(value).replaceAll("").length();
    }

    /**
     * For example, "é" is one char but two UTF-8 bytes, so the result is true. Null text throws
     * NullPointerException.
     */
    public static boolean hasNonAsciiChars(String text) {
        try {
            // 计算字符串的字节长度
            byte[] utf8Bytes = text.getBytes("UTF-8");
            // 计算字符串的字符长度
            int charLength = text.length();
            // 如果字节长度和字符长度不同，则说明字符串中包含非 ASCII 码字符
            return utf8Bytes.length != charLength;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when UTF-8 is reported unsupported, in which case the text is treated as
        // ASCII.
        return false;

    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dp * scale + 0.5F);
    }

}
