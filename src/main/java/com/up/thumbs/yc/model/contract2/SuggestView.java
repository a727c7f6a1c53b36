/*
 * View callbacks for the suggestion screen: a success signal, the result of a file upload, and the
 * list of suggestion items.
 */
package com.up.thumbs.yc.model.contract2;

import com.jess.arms.mvp.IView;
import com.up.thumbs.yc.entity.SuggestItemBean;
import com.up.thumbs.yc.entity.UploadFileBean;

import java.util.List;

public interface SuggestView extends IView {
    void onSuccess();

    void showUploadResult(UploadFileBean response);

    void showSuggestItems(List<SuggestItemBean> items);
}
