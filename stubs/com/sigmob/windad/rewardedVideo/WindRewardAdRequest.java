package com.sigmob.windad.rewardedVideo;

import java.util.Map;

/*
 * Stand-in for the Sigmob ad SDK's WindRewardAdRequest (not served as a jar): which placement to
 * load and show (the user and options it is made with are not kept).
 */
public class WindRewardAdRequest {
    private final String placementId;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
