/*
 * Colours the positive, negative and neutral buttons with the colorAccent resource, read from the
 * dialog's own context.
 */
package com.thumbsup.code.base.dialog;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import earning.elliance.money.lock.down.R;

/**
 * The app's look for alert dialogs: buttons in the accent colour. Call it after show(), when the
 * buttons exist.
 */
public class DialogUtils {

    public static void applyStyle(AlertDialog dialog) {
        int accent = ContextCompat.getColor(dialog.getContext(), R.color.colorAccent);
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            // getButton gives null when the dialog has no such button, or when it has not been
            // shown yet. Those buttons are skipped.
            if (button != null) {
                button.setTextColor(accent);
            }
        }
    }
}
