/*
 * Single-method callback that carries a boolean telling whether entered input is complete.
 */
package com.up.thumbs.yc.model.task.activity;

public interface InputCompleteCallback {
  void onCompleteChanged(boolean isComplete);
}
