package com.up.thumbs.listener;

/**
 * Position callbacks. pos is the index of the item selected, or of the item to remove.
 */
public interface IndexListener {

    /**
     * 选中监听
     *
     * @param pos 下标
     */
    void select(int pos);


    /**
     * 删除监听
     *
     * @param pos 要删除的下标
     */
    void remove(int pos);

}
