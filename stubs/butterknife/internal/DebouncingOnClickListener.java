/*
 * Stand-in for ButterKnife's DebouncingOnClickListener (butterknife.internal): a click listener
 * for the @OnClick bindings that takes one click at a time: after a click, further clicks on it
 * are dropped until the main thread's queue has moved on.
 */
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    /**
     * This flag is per listener here, but in ButterKnife it is static, so one click there blocks
     * every bound view.
     */
    private boolean enabled = true;
    private final Runnable enableAgain = () -> enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            new Handler(Looper.getMainLooper()).post(enableAgain);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
