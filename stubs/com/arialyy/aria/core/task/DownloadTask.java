package com.arialyy.aria.core.task;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/*
 * Stand-in for Aria's DownloadTask (an AAR, not served as a jar): one download of a URL into a
 * file, fetched with OkHttp, with its progress in percent.
 */
public class DownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final String filePath;
    private volatile int percent;

    public DownloadTask(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public int getPercent() {
        return percent;
    }

    public String getFilePath() {
        return filePath;
    }

    /** Downloads on the calling thread; progress is called now and then while bytes arrive. */
    public void download(Runnable progress) throws IOException {
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot make " + parent);
        }
        // Sends no Range header and writes the file from its start every time, whereas Aria keeps
        // task records and resumes a partial download.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            long total = response.body().contentLength();
            long done = 0;
            long lastReport = System.currentTimeMillis();
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        percent = (int) (done * 100 / total);
                    }
                    if (System.currentTimeMillis() - lastReport >= 1000) {
                        lastReport = System.currentTimeMillis();
                        progress.run();
                    }
                }
            }
            percent = 100;
        }
    }
}
