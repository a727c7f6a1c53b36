package com.arialyy.aria.core.download;

import com.arialyy.aria.core.Aria;

/*
 * Stand-in for Aria's DownloadReceiver (an AAR, not served as a jar): what Aria.download(object)
 * returns: registers the object for download events, or starts a download.
 */
public class DownloadReceiver {
    private final Object target;

    public DownloadReceiver(Object target) {
        this.target = target;
    }

    /** The object's "<Class>$$DownloadListenerProxy" now hears of every download's progress and end. */
    public void register() {
        Aria.register(target);
    }

    public void unRegister() {
        Aria.unRegister(target);
    }

    public HttpBuilderTarget load(String url) {
        return new HttpBuilderTarget(url);
    }
}
