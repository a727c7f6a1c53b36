package com.arialyy.aria.core.scheduler;

/*
 * Stand-in for Aria's AptNormalTaskListener (an AAR, not served as a jar): the base of the
 * generated "<Class>$$DownloadListenerProxy" classes, which pass a download's events on to the
 * object registered with Aria.download(object).register().
 */
public abstract class AptNormalTaskListener<T> {
    public void setListener(Object obj) {
    }

    public void onTaskRunning(T task) {
    }

    /**
     * Aria's base class also has onTaskFail, onTaskStart and other callbacks.
     */
    public void onTaskComplete(T task) {
    }
}
