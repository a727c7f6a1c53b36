/*
 * Describes one row of a settings screen. ITEMTYPE_ constants choose the row layout through
 * getItemType, and TYPE_ constants name which setting the row stands for, in a separate field. The
 * two constructors fix both codes for a default item or a header. The no-arg constructor leaves
 * both to setters.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

public class SettingItemBean implements IVO, MultiItemEntity {
	private static final long serialVersionUID = 1251286677107284760L;
	/**
	 * These values go in itemType and are read back by the list adapter through getItemType.
	 */
	public static final int ITEMTYPE_HEADER = 1;
	public static final int ITEMTYPE_DEFAULT_ITEM = 2;
	public static final int ITEMTYPE_BANNER = 3;
	public static final int ITEMTYPE_LOGOUT = 4;

	/**
	 * These values go in type, not itemType. TYPE_HEADER and ITEMTYPE_HEADER both equal 1 but live
	 * in different fields.
	 */
	public static final int TYPE_HEADER = 1;
	public static final int TYPE_NAME = 2;
	public static final int TYPE_REFERRER = 3;
	public static final int TYPE_LEVEL = 4;
	public static final int TYPE_FRIEND = 5;
	public static final int TYPE_CHAT = 6;
	public static final int TYPE_WHATSAPP = 7;
	public static final int TYPE_FEEDBACK = 8;

	private int itemType;
	private int type;

	private String avatar;
	private int headerResId;

	private String title;
	private int imgId;
	private String content;
	private boolean isNeedArrow;

	/**
	 * Leaves itemType at 0, which matches none of the ITEMTYPE_ constants until setItemType is
	 * called.
	 */
	public SettingItemBean() {
	}

	/**
	 * Always produces a default item row. imgId, avatar and headerResId stay unset.
	 */
	public SettingItemBean(int type, String title, String content, boolean isNeedArrow) {
		super();
		this.isNeedArrow = isNeedArrow;
		this.type = type;
		this.itemType = ITEMTYPE_DEFAULT_ITEM;
		this.title = title;
		this.content = content;
	}

	/**
	 * Builds the header row with a fixed "Avatar" title. It keeps both an int id and a string, and
	 * this class does not choose which one is shown.
	 */
	public SettingItemBean(int headerResId, String avatar) {
		super();
		this.itemType = ITEMTYPE_HEADER;
		this.type = TYPE_HEADER;
		this.title = "Avatar";
		this.headerResId = headerResId;
		this.avatar = avatar;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getContent() {
		return content;
	}

	public int getHeaderResId() {
		return headerResId;
	}

	public int getImgId() {
		return imgId;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public boolean isNeedArrow() {
		return isNeedArrow;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHeaderResId(int headerResId) {
		this.headerResId = headerResId;
	}

	public void setImgId(int imgId) {
		this.imgId = imgId;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setNeedArrow(boolean isNeedArrow) {
		this.isNeedArrow = isNeedArrow;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

}
