/*
 * Interface without Dagger annotations for the TaskHomeFragment component; a builder gathers the
 * view and AppComponent, and the built object injects the fragment.
 */
package com.up.thumbs.yc.model.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.TaskHomeView;
import com.up.thumbs.yc.model.task.fragment.TaskHomeFragment;

/**
 * What TaskHomeComponent offers: it injects TaskHomeFragment, and its builder takes the screen as the
 * view and the app component.
 */
public interface TaskHomeComponentContract {

    void inject(TaskHomeFragment fragment);

    interface TaskHomeComponentContractBuilder {

        TaskHomeComponentContractBuilder view(TaskHomeView view);

        TaskHomeComponentContractBuilder appComponent(AppComponent appComponent);

        /**
         * Call only after view and appComponent are both set.
         */
        TaskHomeComponentContract build();
    }
}
