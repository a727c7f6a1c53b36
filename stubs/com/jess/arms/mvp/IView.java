/*
 * Stand-in for MVPArms' IView (com.jess.arms.mvp): what a presenter may ask of its screen.
 */
package com.jess.arms.mvp;

import android.app.Activity;

public interface IView {
    void showLoading();

    void hideLoading();

    void killMyself();

    Activity getActivity();
}
