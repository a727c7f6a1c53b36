/*
 * The id is computed on first use and cached in a static field. The synchronized getter makes sure
 * it is computed only once.
 */
package com.up.thumbs.app.utils;

import android.os.Build;

import java.util.UUID;

/**
 * The id this device sends as X-Client-Id: made from the build's fixed fields, so it stays the
 * same for the device without any permission or stored state.
 */
public class DeviceIdUtils {

    private static String deviceId;

    public static synchronized String getUniqueDeviceId() {
        if (deviceId == null) {
            // The fields are joined with no separator. These fixed values belong to the model and
            // build, so identical devices on the same build produce the same string.
            String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.MANUFACTURER
                    + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
            // nameUUIDFromBytes hashes the bytes into a name-based UUID. The same string always
            // gives the same id.
            deviceId = UUID.nameUUIDFromBytes(fields.getBytes()).toString();
        }
        return deviceId;
    }
}
