/*
 * The dialog is built on the activity's window. Touching outside does not close it, but the back
 * key still cancels it.
 */
package com.thumbsup.code.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The loading dialog a screen shows while a request runs: a spinning progress bar over the
 * activity.
 */
public class BaseView extends Dialog {

    public BaseView(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCanceledOnTouchOutside(false);
    }
}
