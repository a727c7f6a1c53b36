/*
 * Describes one step of a guide by an int resource id and a position. Each step starts disabled,
 * and setEnable switches it on. extraStr carries an optional string and starts non-null.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

public class TaskGuideBean implements IVO {
	private static final long serialVersionUID = 3251961677162306048L;

	private int resId;
	private int position;
	private boolean isEnable;
	/**
	 * Initialised so that getExtraStr does not return null unless setExtraStr(null) is called.
	 */
	private String extraStr = "";

	public TaskGuideBean(int resId, int position) {
		super();
		this.resId = resId;
		this.position = position;
		// Every new guide step starts disabled whatever the arguments are, and only setEnable
		// turns it on.
		this.isEnable = false;

	}

	public String getExtraStr() {
		return extraStr;
	}

	public int getPosition() {
		return position;
	}

	public int getResId() {
		return resId;
	}

	public boolean isEnable() {
		return isEnable;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}

	public void setExtraStr(String extraStr) {
		this.extraStr = extraStr;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

}
