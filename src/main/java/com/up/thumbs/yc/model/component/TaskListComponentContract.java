/*
 * Interface without Dagger annotations that describes the TaskListActivity component; the
 * builder's setters chain, and build() returns the object whose inject fills the activity.
 */
package com.up.thumbs.yc.model.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.TaskListView;
import com.up.thumbs.yc.model.task.activity.TaskListActivity;

/**
 * What TaskListComponent offers: it injects TaskListActivity, and its builder takes the screen as the
 * view and the app component.
 */
public interface TaskListComponentContract {

    void inject(TaskListActivity activity);

    interface TaskListComponentContractBuilder {

        /**
         * Setters return the builder, so the two can be called in either order before build().
         */
        TaskListComponentContractBuilder view(TaskListView view);

        TaskListComponentContractBuilder appComponent(AppComponent appComponent);

        TaskListComponentContract build();
    }
}
