package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/*
 * Stand-in for the Sigmob ad SDK's WindRewardedVideoAd (not served as a jar; an ad service is not
 * rebuilt): a plain stand-in ad. loadAd reports load success and the placement is then ready;
 * show plays the stand-in ad at once: play start, play end, then closed with a completed
 * WindRewardInfo, after which the placement must be loaded again. Every callback goes to the
 * listener set at that moment, on the main thread.
 */
public class WindRewardedVideoAd {
    private static final WindRewardedVideoAd SHARED = new WindRewardedVideoAd();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> ready = new HashSet<>();
    private WindRewardedVideoAdListener listener;

    public static WindRewardedVideoAd sharedInstance() {
        return SHARED;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindRewardAdRequest request) {
        String placementId = request.getPlacementId();
        main.post(() -> {
            ready.add(placementId);
            if (listener != null) {
                listener.onVideoAdLoadSuccess(placementId);
            }
        });
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public void show(Activity activity, WindRewardAdRequest request) {
        if (request == null || !ready.remove(request.getPlacementId())) {
            throw new IllegalArgumentException("the placement is not loaded");
        }
        String placementId = request.getPlacementId();
        // The callbacks are only queued here, so none of them runs before show returns. In this
        // stub, onVideoAdClicked, the preload callbacks and the error callbacks are never called,
        // unlike the real SDK.
        main.post(() -> {
            if (listener != null) {
                listener.onVideoAdPlayStart(placementId);
            }
        });
        main.post(() -> {
            if (listener != null) {
                listener.onVideoAdPlayEnd(placementId);
            }
        });
        main.post(() -> {
            if (listener != null) {
                listener.onVideoAdClosed(new WindRewardInfo(true), placementId);
            }
        });
    }
}
