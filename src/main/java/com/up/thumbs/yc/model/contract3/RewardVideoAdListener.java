/*
 * Receives callbacks from the Sigmob rewarded-video SDK as a WindRewardedVideoAdListener, covering
 * load, preload, play, click, play-end and close events for a placement id.
 */
package com.up.thumbs.yc.model.contract3;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

/**
 * Every callback body is empty, so registering this listener turns each event into a no-op; a
 * subclass can override only the events it needs.
 */
public class RewardVideoAdListener implements WindRewardedVideoAdListener {
    @Override
    public void onVideoAdLoadSuccess(String placementId) {

    }

    @Override
    public void onVideoAdPreLoadSuccess(String placementId) {

    }

    @Override
    public void onVideoAdPreLoadFail(String placementId) {

    }

    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String placementId) {

    }

    @Override
    public void onVideoAdPlayStart(String placementId) {

    }

    @Override
    public void onVideoAdPlayError(WindAdError windAdError, String placementId) {

    }

    @Override
    public void onVideoAdClicked(String placementId) {

    }

    @Override
    public void onVideoAdPlayEnd(String placementId) {

    }

    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {

    }
}
