/*
 * Maps a type code to the label shown for it. Any code other than 1 or 2 gets an empty string, so
 * an unknown type shows as blank.
 */
package com.up.thumbs.app.utils;

/**
 * Names of the withdrawal account types (MyWithdrawAccountBean.type), as the account form builds
 * them: 1 a UPI account, 2 a bank card.
 */
public class AccountTypeUtils {

    public static String getTypeName(int type) {
        switch (type) {
            case 1:
                return "UPI";
            case 2:
                return "Bank Card";
            default:
                return "";
        }
    }
}
