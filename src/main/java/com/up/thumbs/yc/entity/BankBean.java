/*
 * Bank entry that doubles as a picker option. getPickerViewText returns the bank's name, so the
 * picker labels each entry with it. The fields follow the key shape listed in the field comment.
 * The color field is typed Object so it accepts whatever value is parsed in.
 */
package com.up.thumbs.yc.entity;

import com.contrarywind.interfaces.IPickerViewData;

import com.thumbsup.code.base.IVO;

/**
 * 银行信息
 * ================================================
 */

public class BankBean implements IVO,IPickerViewData {


    private static final long serialVersionUID = 7875815633637060454L;
    /**
     * code : string
     * name : string
     * color : 0
     * icon : string
     * type : string
     * isSupportBankAccount : true
     */

    private String code;
    private String name;
    /**
     * Typed as Object, so a number, a string or null can all be stored without conversion.
     */
    private Object color;
    private String icon;
    private String type;
    /**
     * Its accessors are named isIsSupportBankAccount and setIsSupportBankAccount, after the field
     * name.
     */
    private boolean isSupportBankAccount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getColor() {
        return color;
    }

    public void setColor(Object color) {
        this.color = color;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isIsSupportBankAccount() {
        return isSupportBankAccount;
    }

    public void setIsSupportBankAccount(boolean isSupportBankAccount) {
        this.isSupportBankAccount = isSupportBankAccount;
    }

    @Override
    public String getPickerViewText() {
        // Returns null when no name has been set.
        return name;
    }

}
