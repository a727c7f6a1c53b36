package com.sigmob.windad.rewardedVideo;

/*
 * Stand-in for the Sigmob ad SDK's WindRewardInfo (not served as a jar): given when an ad closes;
 * isComplete() tells whether it was watched to the end.
 */
public class WindRewardInfo {
    private final boolean complete;

    public WindRewardInfo(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
