package com.arialyy.aria.core.download;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;

/*
 * Stand-in for Aria's download target (an AAR, not served as a jar): where a URL is to be saved;
 * create() starts the download.
 */
public class HttpBuilderTarget {
    private final String url;
    private String filePath;

    HttpBuilderTarget(String url) {
        this.url = url;
    }

    public HttpBuilderTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public void create() {
        Aria.start(new DownloadTask(url, filePath));
    }
}
