/*
 * Stand-in for MVPArms' Preconditions (com.jess.arms.utils): checkNotNull(reference, template,
 * arg) checks a value is not null, checkState(expression, template, args...) checks a state holds.
 */
package com.jess.arms.utils;

public final class Preconditions {
    public static void checkNotNull(Object reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArg));
        }
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
