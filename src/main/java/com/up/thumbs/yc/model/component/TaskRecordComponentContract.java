/*
 * Interface without Dagger annotations for the TaskRecordActivity component: the builder collects
 * the TaskRecordView and the AppComponent, and inject is called on the built object.
 */
package com.up.thumbs.yc.model.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.TaskRecordView;
import com.up.thumbs.yc.model.task.activity.TaskRecordActivity;

/**
 * What TaskRecordComponent offers: it injects TaskRecordActivity, and its builder takes the screen as the
 * view and the app component.
 */
public interface TaskRecordComponentContract {

    void inject(TaskRecordActivity activity);

    interface TaskRecordComponentContractBuilder {

        TaskRecordComponentContractBuilder view(TaskRecordView view);

        TaskRecordComponentContractBuilder appComponent(AppComponent appComponent);

        /**
         * Both setters are expected before this call.
         */
        TaskRecordComponentContract build();
    }
}
