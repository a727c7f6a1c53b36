package com.up.thumbs.yc.model.contract3;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

/**
 * Every callback here does nothing, so a subclass overrides only the events it needs. Any event it
 * does not override, load errors and closes included, is silently dropped.
 */
public class RewardVideoAdListener implements WindRewardedVideoAdListener {
    @Override
    public void onVideoAdLoadSuccess(String s) {

    }

    @Override
    public void onVideoAdPreLoadSuccess(String s) {

    }

    @Override
    public void onVideoAdPreLoadFail(String s) {

    }

    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String s) {

    }

    @Override
    public void onVideoAdPlayStart(String s) {

    }

    @Override
    public void onVideoAdPlayError(WindAdError windAdError, String s) {

    }

    @Override
    public void onVideoAdClicked(String s) {

    }

    @Override
    public void onVideoAdPlayEnd(String s) {

    }

    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {

    }
}
