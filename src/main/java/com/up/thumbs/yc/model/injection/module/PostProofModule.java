/*
 * Dagger module: PostProofModel serves UploadModel requests, and a BaseView wraps the activity of
 * the bound UploadView.
 */
package com.up.thumbs.yc.model.injection.module;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.contract4.UploadModel;
import com.up.thumbs.yc.model.contract4.UploadView;
import com.up.thumbs.yc.model.task.model.PostProofModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Bindings of PostProofComponent: the model behind UploadModel, and the loading view around the
 * screen's activity.
 */
@Module
public abstract class PostProofModule {

    /**
     * Dagger builds PostProofModel itself and hands it out under the UploadModel type.
     */
    @Binds
    abstract UploadModel bindModel(PostProofModel model);

    @Provides
    static BaseView provideView(UploadView view) {
        return new BaseView(view.getActivity());
    }
}
