/*
 * Bundles the values of one payment step: amount and currency, an order id, prefill contact
 * details, a redirect URL, a token string and a nested CashFreeParamsVO.ParamsBean. All members
 * are plain accessors. The bean stores payMethod as free text and never checks it against its
 * three name constants.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

public class PayBean implements IVO {

    /**
     * Three payment method names as exact strings; a String.equals check against payMethod matches
     * only this exact spelling and case.
     */
    public static final String TYPE_RAZORPAY = "RazorPay";
    public static final String TYPE_CASHFREE = "CashFree";
    public static final String TYPE_PalPay = "PalPay";

    private static final long serialVersionUID = 6520269761321067439L;
    /**
     * amount is an int, so it holds whole units only.
     */
    private int amount;
    private String cftoken;
    private String currency;
    private String key;
    private String name;
    /**
     * order_id and redirect_url keep underscore names, and their accessors are named to match.
     */
    private String order_id;
    private String prefillContact;
    private String prefillEmail;
    private String prefillName;
    private String redirect_url;
    private String payMethod;
    /**
     * stage is free text, and the bean does not restrict its values.
     */
    private String stage;
    /**
     * A nested parameter object; setParams stores the given instance itself.
     */
    private CashFreeParamsVO.ParamsBean params;

    public int getAmount() {
        return amount;
    }

    public String getCftoken() {
        return cftoken;
    }

    public String getCurrency() {
        return currency;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public CashFreeParamsVO.ParamsBean getParams() {
        return params;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPrefillContact() {
        return prefillContact;
    }

    public String getPrefillEmail() {
        return prefillEmail;
    }

    public String getPrefillName() {
        return prefillName;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getStage() {
        return stage;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCftoken(String cftoken) {
        this.cftoken = cftoken;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setParams(CashFreeParamsVO.ParamsBean params) {
        this.params = params;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPrefillContact(String prefillContact) {
        this.prefillContact = prefillContact;
    }

    public void setPrefillEmail(String prefillEmail) {
        this.prefillEmail = prefillEmail;
    }

    public void setPrefillName(String prefillName) {
        this.prefillName = prefillName;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }
}
