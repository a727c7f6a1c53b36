/*
 * Serializable entry for a multi-type list with a title and item type; getItemType reports 0 for
 * every instance.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

public class AccountItemBean implements IVO, MultiItemEntity {

    private static final long serialVersionUID = -5215973933349943398L;

    private int itemType;
    private String title;

    @Override
    public int getItemType() {
        return 0;
    }
}
