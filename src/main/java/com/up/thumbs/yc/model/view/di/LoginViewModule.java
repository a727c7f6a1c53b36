/*
 * Dagger module that wraps the LoginView's activity in a new BaseView and binds LoginModel
 * wherever LoginContract is requested.
 */
package com.up.thumbs.yc.model.view.di;

import com.thumbsup.code.base.view.BaseView;
import com.up.thumbs.yc.model.main.model.LoginModel;
import com.up.thumbs.yc.model.mvp.contract.LoginContract;
import com.up.thumbs.yc.model.mvp.contract.LoginView;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class LoginViewModule {

    @Provides
    static BaseView provideLoginView(LoginView view) {
        return new BaseView(view.getActivity());
    }

    @Binds
    abstract LoginContract bindLoginModel(LoginModel loginModel);
}
