/*
 * Forwards Aria download task events to the activity. setListener stores the target, then
 * completion and running updates call onDownloadComplete and onDownloadProgress. A task callback
 * that arrives before setListener finds a null activity.
 */
package com.up.thumbs.yc.model.web;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class WebActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

  private WebActivity activity;

  @Override
  public void setListener(Object obj) {
    activity = (WebActivity) obj;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    activity.onDownloadComplete(task);

  }


  @Override
  public void onTaskRunning(DownloadTask task) {
    activity.onDownloadProgress(task);
  }


}
