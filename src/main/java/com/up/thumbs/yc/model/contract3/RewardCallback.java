/*
 * Callback contract holding a single void method; implementations receive the value and return
 * nothing.
 */
package com.up.thumbs.yc.model.contract3;

/**
 * Gets the value given to RewardAdManager.playRewardAd once its ad was watched to the end. Has one
 * method, so a lambda fits. The value is an int and can never be null.
 */
public interface RewardCallback {
    void onValue(int data);
}
