/*
 * Stand-in for MVPArms' IPresenter (com.jess.arms.mvp): the screen ends its presenter through it.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
