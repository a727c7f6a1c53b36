/*
 * Stand-in for an MVPArms members injector named only by its shrunk name (com.jess.arms.base.e):
 * a(page, value) is handed a lazy page and its g, which nothing reads, so it keeps nothing.
 */
package com.jess.arms.base;

public final class e {
    public static void a(BaseLazyLoadFragment<?> instance, g value) {
    }
}
