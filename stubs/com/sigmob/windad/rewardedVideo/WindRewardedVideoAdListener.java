package com.sigmob.windad.rewardedVideo;

import com.sigmob.windad.WindAdError;

/*
 * Stand-in for the Sigmob ad SDK's WindRewardedVideoAdListener (not served as a jar): the
 * rewarded-video events.
 */
public interface WindRewardedVideoAdListener {
    void onVideoAdLoadSuccess(String placementId);

    void onVideoAdPreLoadSuccess(String placementId);

    void onVideoAdPreLoadFail(String placementId);

    void onVideoAdLoadError(WindAdError error, String placementId);

    void onVideoAdPlayStart(String placementId);

    void onVideoAdPlayError(WindAdError error, String placementId);

    void onVideoAdClicked(String placementId);

    void onVideoAdPlayEnd(String placementId);

    void onVideoAdClosed(WindRewardInfo info, String placementId);
}
