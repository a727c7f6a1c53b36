/*
 * Stand-in for ButterKnife's runtime (butterknife.ButterKnife): bind finds the binding class
 * written for the target (<Class>_ViewBinding, walking up the class chain until one is found)
 * and makes it with the target and the view to search; activities and dialogs are searched from
 * their window's decor view.
 */
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Dialog target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        // Looks up the constructor again on every call and climbs as far as Object, whereas
        // ButterKnife caches it per class and stops at android. and java. classes.
        for (Class<?> cls = target.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                return (Unbinder) binding.getConstructor(cls, View.class).newInstance(target, source);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new RuntimeException("Unable to bind " + cls.getName(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind " + cls.getName(), e);
            }
        }
        return () -> {
        };
    }
}
