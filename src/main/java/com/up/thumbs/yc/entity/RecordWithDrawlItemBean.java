/*
 * Holds one withdrawal record for a list row: the requested amount and fee figures as BigDecimal,
 * the target account and bank details as strings, and a status code with a failure message. Each
 * field is set and read only through plain setters and getters. None of them validates input, and
 * none derives one field from another, so the object holds exactly what was last stored.
 * getItemType lets a BaseRecyclerViewAdapterHelper multi-type adapter choose the row layout from
 * the stored itemType.
 */
package com.up.thumbs.yc.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.thumbsup.code.base.IVO;

import java.math.BigDecimal;


public class RecordWithDrawlItemBean implements IVO, MultiItemEntity {
	private static final long serialVersionUID = 2586223708921741998L;

	private String beneficiaryId;
	private String gmtCreated;
	private String id;
	private String payoutOrderNo;
	private String gmtModified;
	/**
	 * withdrawAccountId, withdrawAccountType and withdrawAccount are three independent strings.
	 * Nothing here keeps them consistent with each other or with bankCardNo, bankName and
	 * holderName.
	 */
	private String withdrawAccountId;
	private String withdrawAccountType;
	private String userAccountId;
	private String userId;
	/**
	 * amount, gstFee, serviceFee and disbursement are stored separately, and no method computes
	 * one from the others. Any total or difference between them must be worked out by the caller,
	 * with BigDecimal arithmetic to stay exact.
	 */
	private BigDecimal amount;
	private BigDecimal gstFee;
	private BigDecimal serviceFee;
	private BigDecimal disbursement;
	private String withdrawAccount;
	/**
	 * times is a plain int that defaults to 0 and has no range check.
	 */
	private int times;
	private String bankCardNo;
	private String bankName;
	private String holderName;
	private String mobile;
	private String remark;
	/**
	 * status and failMessage are not linked: setting a status does not clear or require a failure
	 * message.
	 */
	private int status;
	private String failMessage;
	/**
	 * itemType is only set through setItemType, so a bean built by the no-arg constructor reports
	 * layout type 0.
	 */
	private int itemType;

	public BigDecimal getAmount() {
		return amount;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public String getBankName() {
		return bankName;
	}

	public String getBeneficiaryId() {
		return beneficiaryId;
	}

	public BigDecimal getDisbursement() {
		return disbursement;
	}

	public String getFailMessage() {
		return failMessage;
	}

	public String getGmtCreated() {
		return gmtCreated;
	}

	public String getGmtModified() {
		return gmtModified;
	}

	public BigDecimal getGstFee() {
		return gstFee;
	}

	public String getHolderName() {
		return holderName;
	}

	public String getId() {
		return id;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPayoutOrderNo() {
		return payoutOrderNo;
	}

	public String getRemark() {
		return remark;
	}

	public BigDecimal getServiceFee() {
		return serviceFee;
	}

	public int getStatus() {
		return status;
	}

	public int getTimes() {
		return times;
	}

	public String getUserAccountId() {
		return userAccountId;
	}

	public String getUserId() {
		return userId;
	}

	public String getWithdrawAccount() {
		return withdrawAccount;
	}

	public String getWithdrawAccountId() {
		return withdrawAccountId;
	}

	public String getWithdrawAccountType() {
		return withdrawAccountType;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setBeneficiaryId(String beneficiaryId) {
		this.beneficiaryId = beneficiaryId;
	}

	public void setDisbursement(BigDecimal disbursement) {
		this.disbursement = disbursement;
	}

	public void setFailMessage(String failMessage) {
		this.failMessage = failMessage;
	}

	public void setGmtCreated(String gmtCreated) {
		this.gmtCreated = gmtCreated;
	}

	public void setGmtModified(String gmtModified) {
		this.gmtModified = gmtModified;
	}

	public void setGstFee(BigDecimal gstFee) {
		this.gstFee = gstFee;
	}

	public void setHolderName(String holderName) {
		this.holderName = holderName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemType(int itemType) {
		this.itemType = itemType;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPayoutOrderNo(String payoutOrderNo) {
		this.payoutOrderNo = payoutOrderNo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setServiceFee(BigDecimal serviceFee) {
		this.serviceFee = serviceFee;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public void setUserAccountId(String userAccountId) {
		this.userAccountId = userAccountId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setWithdrawAccount(String withdrawAccount) {
		this.withdrawAccount = withdrawAccount;
	}

	public void setWithdrawAccountId(String withdrawAccountId) {
		this.withdrawAccountId = withdrawAccountId;
	}

	public void setWithdrawAccountType(String withdrawAccountType) {
		this.withdrawAccountType = withdrawAccountType;
	}

}
