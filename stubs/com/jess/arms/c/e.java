/*
 * Stand-in for MVPArms' PermissionUtil (com.jess.arms.utils, shrunk to com.jess.arms.c.e):
 * a(callback, rxPermissions, errorHandler) asks for external storage through RxPermissions and
 * answers the callback (b_2): a() all granted, a(list) some refused, b(list) some refused for good
 * ("never ask again"). A failing request goes to the error handler.
 */
package com.jess.arms.c;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class e {
    public interface b_2 {
        void a();

        void a(List<String> permissions);

        void b(List<String> permissions);
    }

    public static void a(b_2 callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        List<String> refused = new ArrayList<>();
        List<String> refusedForGood = new ArrayList<>();
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (!permission.granted) {
                        (permission.shouldShowRequestPermissionRationale ? refused : refusedForGood).add(permission.name);
                    }
                }, errorHandler::handleError, () -> {
                    if (!refusedForGood.isEmpty()) {
                        callback.b(refusedForGood);
                    } else if (!refused.isEmpty()) {
                        callback.a(refused);
                    } else {
                        callback.a();
                    }
                });
    }
}
