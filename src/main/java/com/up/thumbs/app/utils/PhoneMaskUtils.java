/*
 * A number of seven digits or fewer is returned as it is, and so are null and the empty string.
 * The mask needs at least one hidden digit.
 */
package com.up.thumbs.app.utils;

import android.text.TextUtils;

/**
 * Hides the middle of a mobile number where the app shows it to name its owner: the first three
 * and the last four digits stay, e.g. 9876543210 shows as 987***3210.
 */
public class PhoneMaskUtils {

    public static String mask(String mobile) {
        if (TextUtils.isEmpty(mobile) || mobile.length() <= 7) {
            return mobile;
        }
        StringBuilder masked = new StringBuilder(mobile.substring(0, 3));
        // One star replaces each digit between the first three and the last four, which is the
        // length minus 7. For example, 12345678 becomes 123*5678.
        for (int i = 3; i < mobile.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(mobile.substring(mobile.length() - 4)).toString();
    }
}
