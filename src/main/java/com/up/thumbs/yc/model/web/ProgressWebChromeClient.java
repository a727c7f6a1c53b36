/*
 * Drives a progress bar and a title view from WebView callbacks, and hands the end-of-load step to
 * the caller's Handler so it runs after a short delay. The two views and the handler are passed in
 * once and kept for the client's whole life. onProgressChanged shows the bar while loading and
 * posts message code 5 with a 300 ms delay when progress reaches 100.
 */
package com.up.thumbs.yc.model.web;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProgressWebChromeClient extends WebChromeClient {
    private TextView titleView;
    private ProgressBar progressBar;
    private Handler messageHandler;

    public ProgressWebChromeClient(TextView titleView, ProgressBar progressBar, Handler messageHandler) {
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.messageHandler = messageHandler;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        // A new delayed message is posted every time progress reaches 100, so the receiver must
        // handle repeats itself.
        if (newProgress == 100) {
            // 加载完成后通知隐藏进度条
            Message msg = new Message();
            msg.what = 5;
            messageHandler.sendMessageDelayed(msg, 300);
        } else {
            if (View.GONE == progressBar.getVisibility()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        titleView.setTag(title);
        // The raw title is always stored as the tag. The visible text changes only for a non-empty
        // title without '/', so a title shaped like a path keeps the previous text.
        if (!TextUtils.isEmpty(title) && !title.contains("/")) {
            titleView.setText(title);
        }
    }
}
