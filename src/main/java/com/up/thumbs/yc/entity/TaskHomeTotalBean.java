/*
 * Gathers everything the task home screen needs in one object: the current level, the other
 * levels, tips, banners, a coupon flag and a missed-amount total. It holds no logic, and every
 * field is a plain getter and setter pair.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

import java.math.BigDecimal;
import java.util.List;

public class TaskHomeTotalBean implements IVO {
	private static final long serialVersionUID = -5969849718877820252L;

	private boolean hasCoupon;
	/**
	 * This total is stored apart from currentLevel's own totalMissedAmount, and nothing keeps the
	 * two in step.
	 */
	private BigDecimal totalMissedAmount;
	private TaskHomeItemBean currentLevel;
	/**
	 * Stored by reference. It stays null until setOtherLevels is called, so callers must handle
	 * null as well as an empty list.
	 */
	private List<TaskHomeItemBean> otherLevels;
	private List<String> tips;
	private List<BannerBean> bannerBeans;

	public List<BannerBean> getBannerBeans() {
		return bannerBeans;
	}

	public TaskHomeItemBean getCurrentLevel() {
		return currentLevel;
	}

	public List<TaskHomeItemBean> getOtherLevels() {
		return otherLevels;
	}

	public List<String> getTips() {
		return tips;
	}

	public BigDecimal getTotalMissedAmount() {
		return totalMissedAmount;
	}

	/**
	 * Defaults to false until setHasCoupon(true) is called.
	 */
	public boolean isHasCoupon() {
		return hasCoupon;
	}

	public void setBannerBeans(List<BannerBean> bannerBeans) {
		this.bannerBeans = bannerBeans;
	}

	public void setCurrentLevel(TaskHomeItemBean currentLevel) {
		this.currentLevel = currentLevel;
	}

	public void setHasCoupon(boolean hasCoupon) {
		this.hasCoupon = hasCoupon;
	}

	public void setOtherLevels(List<TaskHomeItemBean> otherLevels) {
		this.otherLevels = otherLevels;
	}

	public void setTips(List<String> tips) {
		this.tips = tips;
	}

	public void setTotalMissedAmount(BigDecimal totalMissedAmount) {
		this.totalMissedAmount = totalMissedAmount;
	}

}
