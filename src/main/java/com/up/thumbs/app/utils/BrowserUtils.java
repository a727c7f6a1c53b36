/*
 * Holds two separate helpers: one hands a link to whichever app opens web links, and one reports a
 * finished task to the backend. The report is sent through the app's Retrofit ApiService on the io
 * scheduler. Its answer is handled on the main thread after BaseResponseTransformer has turned any
 * non-zero code into an error.
 */
package com.up.thumbs.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.up.thumbs.api.ApiService;
import com.up.thumbs.yc.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BrowserUtils {

    /**
     * Opens the link in the phone's browser, outside the app.
     */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // An activity can be started from a context that is not an activity only with
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Reports a watched task page as done (task/done). Once the backend takes it, the reward is
     * posted under "TAG_EVENT_COMPLETE_TASK" and the page closes; a refusal is shown as a toast and
     * the page stays.
     */
    public static void completeTask(Activity activity, int taskId, String amount) {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(activity);
        // The task id is sent as a string, and the two other arguments are passed as null.
        appComponent.repositoryManager().obtainRetrofitService(ApiService.class).completeTask("" + taskId, null, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(BaseResponseTransformer.transformResponse())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(appComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The amount passed in by the caller is the event's payload, delivered to
                        // subscribers of that tag before the activity closes.
                        EventBusManager.getInstance().post(amount, "TAG_EVENT_COMPLETE_TASK");
                        activity.finish();
                    }
                });
    }
}
