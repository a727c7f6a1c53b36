package com.up.thumbs.yc.model.contract3;

/**
 * Has one method, so a lambda fits. The value is an int and can never be null.
 */
public interface ValueCallback2 {
    void onValue(int data);
}
