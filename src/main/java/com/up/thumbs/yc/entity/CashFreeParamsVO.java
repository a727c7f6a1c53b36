/*
 * Serializable holders for CashFree payment parameters; neither the outer class nor ParamsBean
 * declares any field.
 */
package com.up.thumbs.yc.entity;

import com.thumbsup.code.base.IVO;

/**
 * Parameters of a CashFree payment page; PayBean carries its ParamsBean.
 */
public class CashFreeParamsVO implements IVO {
    private static final long serialVersionUID = 1L;

    public static class ParamsBean implements IVO {
        private static final long serialVersionUID = 1L;
    }
}
