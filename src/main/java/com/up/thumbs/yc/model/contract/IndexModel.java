/*
 * Empty model contract; it adds nothing to what IModel declares.
 */
package com.up.thumbs.yc.model.contract;

public interface IndexModel extends com.jess.arms.mvp.IModel {
}
