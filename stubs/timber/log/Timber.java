/*
 * Stand-in for Timber (timber.log.Timber; an AAR, not served as a jar): d(format, args...) logs a
 * debug line; tag(tag) gives a tree whose e(throwable) logs an error under that tag. Lines go to
 * android.util.Log.
 */
package timber.log;

import android.util.Log;

/**
 * Logs straight to android.util.Log, unlike Timber, which drops lines until a tree is planted.
 */
public final class Timber {
    public static void d(String message, Object... args) {
        Log.d("Timber", args.length == 0 ? message : String.format(message, args));
    }

    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void e(Throwable t) {
            Log.e(tag, String.valueOf(t.getMessage()), t);
        }
    }
}
