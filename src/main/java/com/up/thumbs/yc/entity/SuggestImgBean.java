/*
 * Describes one image entry that can carry a remote url, an int resource id and a local file path
 * all at once. The class never chooses between them. The url constructor fills only url, leaving
 * id and localResId 0 and localFilePath null.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

public class SuggestImgBean implements IVO {
	private static final long serialVersionUID = -132067005435863736L;

	private int id;
	private String url;

	/**
	 * 0 and null are the unset values here. A caller must decide which non-empty source to use.
	 */
	private int localResId;
	private String localFilePath;

	public SuggestImgBean() {
	}

	public SuggestImgBean(String url) {
		this.url = url;
	}

	public int getId() {
		return id;
	}

	public String getLocalFilePath() {
		return localFilePath;
	}

	public int getLocalResId() {
		return localResId;
	}

	public String getUrl() {
		return url;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLocalFilePath(String localFilePath) {
		this.localFilePath = localFilePath;
	}

	public void setLocalResId(int localResId) {
		this.localResId = localResId;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
