package com.arialyy.aria.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.arialyy.aria.core.download.DownloadReceiver;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * Stand-in for Aria (an AAR, not served as a jar), the downloader: Aria.download(object) registers
 * an object for download events or starts a download. Downloads run on a background thread
 * (OkHttp, into the given file path); every registered object's "<Class>$$DownloadListenerProxy"
 * hears onTaskRunning now and then and onTaskComplete at the end, on the main thread. A failed
 * download is logged.
 */
public final class Aria {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService DOWNLOADS = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "aria-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    /** Registered objects and their proxies; touched on the main thread. */
    private static final Map<Object, AptNormalTaskListener<DownloadTask>> LISTENERS = new LinkedHashMap<>();

    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }

    @SuppressWarnings("unchecked")
    public static void register(Object obj) {
        if (LISTENERS.containsKey(obj)) {
            return;
        }
        String name = obj.getClass().getName() + "$$DownloadListenerProxy";
        try {
            AptNormalTaskListener<DownloadTask> proxy = (AptNormalTaskListener<DownloadTask>)
                    Class.forName(name, true, obj.getClass().getClassLoader()).getDeclaredConstructor().newInstance();
            proxy.setListener(obj);
            LISTENERS.put(obj, proxy);
        } catch (ReflectiveOperationException e) {
            Log.w("Aria", "no " + name + ", so " + obj + " hears no download events", e);
        }
    }

    public static void unRegister(Object obj) {
        LISTENERS.remove(obj);
    }

    public static void start(DownloadTask task) {
        DOWNLOADS.execute(() -> {
            try {
                task.download(() -> MAIN.post(() -> {
                    for (AptNormalTaskListener<DownloadTask> listener : new ArrayList<>(LISTENERS.values())) {
                        listener.onTaskRunning(task);
                    }
                }));
                MAIN.post(() -> {
                    List<AptNormalTaskListener<DownloadTask>> listeners = new ArrayList<>(LISTENERS.values());
                    for (AptNormalTaskListener<DownloadTask> listener : listeners) {
                        listener.onTaskComplete(task);
                    }
                });
            } catch (Exception e) {
                // Aria passes a failure to its listeners' onTaskFail, but this stub only logs it,
                // so registered objects never hear of it.
                Log.w("Aria", "download of " + task.getFilePath() + " failed", e);
            }
        });
    }
}
