/*
 * Stand-in for RxCache (io.rx_cache2.internal.RxCache): only its builder, which the global
 * configuration's RxCache callback is handed.
 * The app asks no cache of it, so no RxCache is ever built.
 */
package io.rx_cache2.internal;

public final class RxCache {
    public static final class Builder {
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            return this;
        }
    }
}
