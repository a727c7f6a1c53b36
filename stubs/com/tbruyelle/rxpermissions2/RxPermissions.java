/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): requestEach asks the activity for the
 * permissions it lacks and emits, for each permission, whether it is granted and, if not, whether
 * the user may still be asked (shouldShowRequestPermissionRationale). Under Robolectric the grants
 * are those of the shadow application.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (!missing.isEmpty()) {
                activity.requestPermissions(missing.toArray(new String[0]), 42);
            }
            // Grants are read right after asking, without waiting for the user's answer as the
            // library does. On a device, a permission asked for just now therefore comes out as
            // not granted.
            List<Permission> answers = new ArrayList<>();
            for (String permission : permissions) {
                answers.add(new Permission(permission,
                        activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED,
                        activity.shouldShowRequestPermissionRationale(permission)));
            }
            return Observable.fromIterable(answers);
        });
    }

    public static final class Permission {
        public final String name;
        public final boolean granted;
        public final boolean shouldShowRequestPermissionRationale;

        Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
            this.name = name;
            this.granted = granted;
            this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        }
    }
}
