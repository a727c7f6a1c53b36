/*
 * Stand-in for Timber (timber.log.Timber), named here only by its shrunk name c.a.a_2:
 * a(format, args...) logs a debug line; a(tag) gives a tree whose a(throwable) logs an error
 * under that tag. Lines go to android.util.Log.
 */
package c.a;

import android.util.Log;

public final class a_2 {
    public static void a(String message, Object... args) {
        Log.d("Timber", args.length == 0 ? message : String.format(message, args));
    }

    public static Tree a(String tag) {
        return new Tree(tag);
    }

    public static final class Tree {
        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        public void a(Throwable t) {
            Log.e(tag, String.valueOf(t.getMessage()), t);
        }
    }
}
