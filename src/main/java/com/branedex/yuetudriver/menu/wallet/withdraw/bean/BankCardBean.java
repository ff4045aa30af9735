package com.branedex.yuetudriver.menu.wallet.withdraw.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 已绑定的银行卡; its id is the withdraw bankId.
 */
public class BankCardBean extends BaseBean {
    @ParamNames("id")
    private Integer id;
    @ParamNames("bankName")
    private String bankName;
    @ParamNames("cardNo")
    private String cardNo;

    public Integer getId() {
        return id;
    }

    /**
     * Bank name and the last four digits, e.g. "中国工商银行(尾号1234)".
     */
    public String getCardName() {
        String no = cardNo == null ? "" : cardNo;
        // A number shorter than four digits is shown whole and a null one as "(尾号)"; "6222021234"
        // gives "(尾号1234)".
        return bankName + "(尾号" + no.substring(Math.max(0, no.length() - 4)) + ")";
    }
}
