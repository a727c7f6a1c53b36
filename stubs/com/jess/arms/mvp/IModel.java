/*
 * Stand-in for MVPArms' IModel (com.jess.arms.mvp): a presenter ends its model through it.
 */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
