/*
 * The request's answer is ignored. The subscription is not kept, so it cannot be cancelled and
 * keeps going after the calling screen closes. No thread switch is needed because nothing touches
 * the UI.
 */
package com.up.thumbs.app.utils;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.yc.entity.ThumbsupEventBean;

import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Reports an app event (event/track with the bean's event id) in the background. The answer is not
 * waited for, and a failed report is only logged: the user sees nothing of it.
 */
public class ThumbsUpEventStarter {

    public static void start(Context context, ThumbsupEventBean bean) {
        // The error handler is needed: in RxJava, a subscribe without one sends errors to
        // RxJavaPlugins, which by default crashes the app.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class).trackEvent(bean.getEventId())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> {
                }, error -> Timber.tag("ThumbsUpEvent").e(error));
    }
}
