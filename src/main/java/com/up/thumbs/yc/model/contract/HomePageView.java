package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.HomePageDataBean;

public interface HomePageView extends com.jess.arms.mvp.c_2 {
    /**
     * Receives the whole home page payload in a single call.
     */
    void showHomePage(HomePageDataBean homePageDataBean);

}
