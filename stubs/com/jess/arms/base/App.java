/*
 * Stand-in for MVPArms' App interface (com.jess.arms.base): what hands out the AppComponent
 * (getAppComponent()); the Application and the app delegate both are one.
 */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
