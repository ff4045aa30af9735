/*
 * Holds the three values bindClick in the bind view model gathers, the bank type's id and the
 * trimmed card number and holder name, each sent under its @ParamNames key.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw.bind.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 绑定银行卡参数: the bank type, the card number and the holder's name.
 */
public class BindBankParams extends BaseBean {
    @ParamNames("bankId")
    private Integer bankId;
    @ParamNames("cardNo")
    private String cardNo;
    @ParamNames("cardholder")
    private String cardholder;

    public BindBankParams(Integer bankId, String cardNo, String cardholder) {
        this.bankId = bankId;
        this.cardNo = cardNo;
        this.cardholder = cardholder;
    }
}
