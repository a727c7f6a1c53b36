/*
 * Plays a rewarded video for a task. playRewardAd stores the request and task id per placement and
 * starts loading. The listener from loadRewardAd then shows the ad on load success, hands the task
 * id to the callback after a completed view, and opens a web countdown page on most load errors.
 * loadRewardAd has to run before playRewardAd, since the SDK keeps only one listener. When the
 * stored ad source is not 1, the SDK is skipped and the countdown page opens directly.
 */
package com.up.thumbs.app.utils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.tencent.mmkv.MMKV;
import com.up.thumbs.yc.app.base.AppBaseActivity;
import com.up.thumbs.yc.app.base.AppConfig;
import com.up.thumbs.yc.model.contract3.RewardVideoAdListener;
import com.up.thumbs.yc.model.contract3.RewardCallback;
import com.up.thumbs.yc.model.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * One request and task id per placement id; a second play on the same id overwrites both.
 */
public class RewardAdManager {
    /**
     * Keyed by placement id; holds the request that the load-success callback passes to showAd.
     */
    private static Map<String, WindRewardAdRequest> requestMap = new HashMap<>();
    /**
     * Task id per placement, read by both the load-error fallback and the completed-close
     * callback.
     */
    private static Map<String, Integer> taskIdMap = new HashMap<>();
    /**
     * Last bonus given to playRewardAd; a later play overwrites it for every placement. Only the
     * load-error fallback reads it.
     */
    private static int bonus;

    public static void clearListener() {
        WindRewardedVideoAd.sharedInstance().setWindRewardedVideoAdListener(null);

    }

    public static void loadRewardAd(AppBaseActivity activity, final RewardCallback callback) {
        // The listener captures this activity and callback; calling again replaces the SDK's
        // single listener.
        RewardAdHelper.setListener(new RewardVideoAdListener() {
            @Override
            public void onVideoAdLoadError(WindAdError error, String placementId) {
                activity.hideLoading();
                // Error code 600100 only shows a retry message. Any other load error opens the
                // countdown page, but only if a task id was recorded for that placement.
                if (error.getErrorCode() == 600100) {
                    activity.showMessage("Network error, Please retry later");
                } else {
                    if (taskIdMap != null && taskIdMap.get(placementId) != null) {
                        WebActivity.startWithCountDown(activity, AppConfig.adsRouterUrl, bonus, taskIdMap.get(placementId));
                    }
                }
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo info, String placementId) {
                // The callback gets the task id only when the reward info reports completion;
                // closing early reports nothing.
                if (info.isComplete() && taskIdMap != null && taskIdMap.get(placementId) != null && callback != null) {
                    callback.onValue(taskIdMap.get(placementId));
                }
            }

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                activity.hideLoading();
                // Uses the request stored by playRewardAd under the same placement id.
                RewardAdHelper.showAd(activity, requestMap.get(placementId));
            }
        });
    }

    public static void playRewardAd(String adPlacementId, int taskId, int bonus, AppBaseActivity activity) {
        // The ad source defaults to 1 when unset, so the SDK path is taken unless another value
        // was stored.
        boolean isQueryOpenAd = MMKV.defaultMMKV().decodeInt("adSource", 1) == 1;
        if (isQueryOpenAd) {
            activity.showLoading();
            RewardAdManager.bonus = bonus;
            WindRewardAdRequest request = RewardAdHelper.loadAd(activity, adPlacementId, null, null);
            requestMap.put(adPlacementId, request);
            taskIdMap.put(adPlacementId, taskId);
        } else {
            // Without the SDK, no loading indicator is shown and the bonus and task id go straight
            // to the countdown page.
            WebActivity.startWithCountDown(activity, AppConfig.adsRouterUrl, bonus, taskId);
        }
    }

}
