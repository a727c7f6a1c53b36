/*
 * Stand-in for MVPArms' App interface (com.jess.arms.base, shrunk to b_2): what hands out the
 * AppComponent (a()); the Application and the app delegate both are one.
 */
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface b_2 {
    @NonNull
    AppComponent a();
}
