/*
 * Stand-in for MVPArms' PermissionUtil (com.jess.arms.utils): externalStorage(callback,
 * rxPermissions, errorHandler) asks for external storage through RxPermissions and answers the
 * RequestPermission callback: onRequestPermissionSuccess() all granted,
 * onRequestPermissionFailure(list) some refused, onRequestPermissionFailureWithAskNeverAgain(list)
 * some refused for good ("never ask again"). A failing request goes to the error handler.
 */
package com.jess.arms.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PermissionUtil {
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void externalStorage(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        List<String> refused = new ArrayList<>();
        List<String> refusedForGood = new ArrayList<>();
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (!permission.granted) {
                        (permission.shouldShowRequestPermissionRationale ? refused : refusedForGood).add(permission.name);
                    }
                }, errorHandler::handleError, () -> {
                    if (!refusedForGood.isEmpty()) {
                        callback.onRequestPermissionFailureWithAskNeverAgain(refusedForGood);
                    } else if (!refused.isEmpty()) {
                        callback.onRequestPermissionFailure(refused);
                    } else {
                        callback.onRequestPermissionSuccess();
                    }
                });
    }
}
