/*
 * Stand-in for ButterKnife's runtime helpers (butterknife.internal.Utils) that the _ViewBinding
 * classes call: find a view by id in the source view, required (missing is an error) or optional
 * (missing is null), and cast it to the field's type (a wrong type is an error).
 */
package butterknife.internal;

import android.view.View;

public final class Utils {
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view '" + name(source, id) + "' with ID " + id + " for " + who
                    + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(source.findViewById(id), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + name(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type.", e);
        }
    }

    private static String name(View view, int id) {
        // ButterKnife gives a fixed placeholder name in edit mode rather than looking the id up;
        // this stub always looks it up.
        return view.getResources().getResourceEntryName(id);
    }
}
