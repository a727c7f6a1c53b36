/*
 * Plain interface with no Dagger annotations that describes the component for RoseLevelUpActivity:
 * build it through the nested builder, then call inject on the activity.
 */
package com.up.thumbs.yc.model.component;

import com.jess.arms.di.component.AppComponent;
import com.up.thumbs.yc.model.contract4.RoseLevelUpView;
import com.up.thumbs.yc.model.task.activity.RoseLevelUpActivity;

/**
 * What RoseLevelUpComponent offers: it injects RoseLevelUpActivity, and its builder takes the screen as the
 * view and the app component.
 */
public interface RoseLevelUpComponentContract {

    void inject(RoseLevelUpActivity activity);

    interface RoseLevelUpComponentContractBuilder {

        /**
         * Each setter returns the builder so calls chain; set both before build().
         */
        RoseLevelUpComponentContractBuilder view(RoseLevelUpView view);

        RoseLevelUpComponentContractBuilder appComponent(AppComponent appComponent);

        RoseLevelUpComponentContract build();
    }
}
