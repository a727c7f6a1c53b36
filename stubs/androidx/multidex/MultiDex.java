/*
 * Stand-in for androidx MultiDex (androidx.multidex): install(Context) loads an app's secondary dex
 * files on Android before 5.0; from 5.0 (this app's minimum) the platform loads them itself, so
 * there is nothing to do.
 */
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    public static void install(Context context) {
    }
}
