/*
 * Holds one income record for a list row: money values as BigDecimal, ids and timestamps as
 * strings, and status, type and business codes as ints. Every field has a plain getter and setter
 * with no checks or defaults, so any reference field stays null and any int stays 0 until it is
 * set. getItemType meets the MultiItemEntity contract of BaseRecyclerViewAdapterHelper, whose
 * multi-type adapters pick a row layout from the returned value.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.math.BigDecimal;


public class RecordIncomeItemBean implements IVO, MultiItemEntity {
	private static final long serialVersionUID = -1865036046145447226L;

	private String gmtCreated;
	private String gmtModified;
	private String id;
	/**
	 * amount and postBalance are exact decimals, so compare them with compareTo: BigDecimal.equals
	 * also checks scale, so 2.0 and 2.00 are not equal under it.
	 */
	private BigDecimal amount;
	private int status;
	private int type;
	/**
	 * itemType is kept apart from type, and only itemType is returned by getItemType. No
	 * constructor sets it, so it reads 0 unless setItemType is called.
	 */
	private int itemType;
	private String bizName;
	private int bizId;
	private int bizType;
	private BigDecimal postBalance;
	private String userId;
	private String userAccountId;

	public BigDecimal getAmount() {
		return amount;
	}

	public int getBizId() {
		return bizId;
	}

	public String getBizName() {
		return bizName;
	}

	public int getBizType() {
		return bizType;
	}

	public String getGmtCreated() {
		return gmtCreated;
	}

	public String getGmtModified() {
		return gmtModified;
	}

	public String getId() {
		return id;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public BigDecimal getPostBalance() {
		return postBalance;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public String getUserAccountId() {
		return userAccountId;
	}

	public String getUserId() {
		return userId;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setBizId(int bizId) {
		this.bizId = bizId;
	}

	public void setBizName(String bizName) {
		this.bizName = bizName;
	}

	public void setBizType(int bizType) {
		this.bizType = bizType;
	}

	public void setGmtCreated(String gmtCreated) {
		this.gmtCreated = gmtCreated;
	}

	public void setGmtModified(String gmtModified) {
		this.gmtModified = gmtModified;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setPostBalance(BigDecimal postBalance) {
		this.postBalance = postBalance;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserAccountId(String userAccountId) {
		this.userAccountId = userAccountId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

}
