/*
 * A mutable holder of one withdrawal account. One class carries the fields of every kind: UPI,
 * bank card with IFSC code, and contact details, while type says which kind it is.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * A withdrawal account of the user (type: see AccountTypeUtils); isDefault 1 marks the default one.
 */
public class MyWithdrawAccountBean implements IVO {
    private static final long serialVersionUID = 1L;

    /**
     * An int id, while HomePageDataBean and PostDetailsBean keep their ids as Strings.
     */
    private int id;
    private int type;
    /**
     * accountNo, upi and bankCardNo are separate fields; nothing here ties them together or keeps
     * them in step.
     */
    private String accountNo;
    /**
     * An int flag, not a boolean; 1 marks the default account.
     */
    private int isDefault;
    private String name;
    private String mobile;
    private String email;
    private String address;
    private String upi;
    private String bankCardNo;
    /**
     * An IFSC code names the bank branch for an Indian bank transfer, so it goes with bankCardNo.
     */
    private String ifscCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUpi() {
        return upi;
    }

    public void setUpi(String upi) {
        this.upi = upi;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }
}
