/*
 * Decides, for each tap in a WebView, where a link goes: nowhere, inside the WebView, or out to
 * another app by intent. Once each page finishes, it puts the caller's title on the hosting
 * activity.
 */
package com.up.thumbs.yc.model.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.up.thumbs.yc.app.base.AppBaseActivity;

/**
 * The WebViewClient of WebActivity. With clicks added, a tapped http(s) link opens in the same
 * WebView and any other scheme (whatsapp:, tel:, ...) in the app that handles it; without, taps
 * on links are ignored. A title given by the caller is kept over the page's own once the page
 * has loaded.
 */
public class ClickWebViewClient extends WebViewClient {
    private final boolean isAddClick;
    /**
     * Null until setTitle is called; an empty or null title leaves the activity's title alone.
     */
    private String title;

    public ClickWebViewClient(boolean isAddClick) {
        this.isAddClick = isAddClick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (!isAddClick) {
            // Returning true means the app took the URL, so the WebView does not load it.
            return true;
        }
        Uri uri = request.getUrl();
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            // Returning false lets the WebView load the link itself.
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No app handles the scheme: the exception is logged, and the tap does nothing.
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!TextUtils.isEmpty(title) && view.getContext() instanceof AppBaseActivity) {
            ((AppBaseActivity) view.getContext()).setTitleText(title);
        }
    }
}
