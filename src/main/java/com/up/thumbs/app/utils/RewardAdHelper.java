/*
 * Thin wrappers over the Sigmob rewarded-video SDK's shared singleton. They cover starting the
 * SDK, loading a request for a placement, showing that request once ready, and setting or clearing
 * the one listener the SDK holds. Loading and showing are separate steps, so a caller must keep
 * the request returned by loadAd and pass it to showAd, typically from its load-success callback.
 */
package com.up.thumbs.app.utils;

import android.app.Activity;
import android.content.Context;

import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import java.util.Map;

public class RewardAdHelper {

    public static void init(Context context) {
        // Debug output stays off; the SDK must be started here before any load or show call.
        WindAds wAds = WindAds.sharedAds();
        wAds.setDebugEnable(false);// 打开可以看到 SDK 的调试信息
        WindAdOptions options = new WindAdOptions("YOUR_APP_ID", "YOUR_APP_KEY");
        wAds.startWithOptions(context, options);
    }

    public static void clearListener(){
        // Setting null detaches whatever listener is registered, so later SDK events reach no
        // listener.
        WindRewardedVideoAd.sharedInstance().setWindRewardedVideoAdListener(null);
    }

    public static WindRewardAdRequest loadAd(Activity activity, String placementId, String userId, Map<String, Object> options) {
        WindRewardedVideoAd windRewardedVideoAd = WindRewardedVideoAd.sharedInstance();
        // The returned request must be kept by the caller, because showAd reads its placement id
        // for the readiness check.
        WindRewardAdRequest request = new WindRewardAdRequest(placementId, userId, options);
        windRewardedVideoAd.loadAd(activity, request);
        return request;
    }

    public static void showAd(Activity activity, WindRewardAdRequest request) {
        WindRewardedVideoAd windRewardedVideoAd = WindRewardedVideoAd.sharedInstance();
        try {
            // Showing is skipped without notice when the placement is not loaded. An
            // IllegalArgumentException from the SDK is only logged. A null request throws
            // NullPointerException, which is not caught here.
            if (windRewardedVideoAd.isReady(request.getPlacementId())) {
                windRewardedVideoAd.show(activity, request);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static void setListener(WindRewardedVideoAdListener windRewardedVideoAdListener) {
        WindRewardedVideoAd windRewardedVideoAd = WindRewardedVideoAd.sharedInstance();
        // A null listener is ignored rather than clearing the current one; clearListener is the
        // way to detach.
        if (windRewardedVideoAdListener != null) {
            windRewardedVideoAd.setWindRewardedVideoAdListener(windRewardedVideoAdListener);
        }
    }

}
