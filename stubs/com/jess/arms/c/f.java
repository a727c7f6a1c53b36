/*
 * Stand-in for MVPArms' Preconditions (com.jess.arms.utils, shrunk to com.jess.arms.c.f):
 * a(reference, template, arg) checks a value is not null, a(expression, template, args...)
 * checks a state holds.
 */
package com.jess.arms.c;

public final class f {
    public static void a(Object reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArg));
        }
    }

    public static void a(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
