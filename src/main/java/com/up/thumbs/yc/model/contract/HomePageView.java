/*
 * View contract whose only callback receives loaded HomePageDataBean data.
 */
package com.up.thumbs.yc.model.contract;

import com.up.thumbs.yc.entity.HomePageDataBean;

public interface HomePageView extends com.jess.arms.mvp.IView {
    void showHomePage(HomePageDataBean homePageDataBean);

}
