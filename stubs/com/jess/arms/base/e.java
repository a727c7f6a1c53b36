/*
 * Stand-in for an MVPArms members injector named only by its shrunk name (com.jess.arms.base.e):
 * a(page, value) gives a lazy page its g.
 */
package com.jess.arms.base;

public final class e {
    private e() {
    }

    public static void a(BaseLazyLoadFragment<?> instance, g value) {
        instance.mUnused = value;
    }
}
