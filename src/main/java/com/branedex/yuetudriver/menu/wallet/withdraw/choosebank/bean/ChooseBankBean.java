/*
 * Bank type carrying the id a card is bound under and the name that is both shown and indexed in
 * the choose-bank list.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw.choosebank.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 银行类型, listed in the bank index by its name.
 */
public class ChooseBankBean extends BaseBean implements IndexableEntity {
    @ParamNames("id")
    private Integer id;
    @ParamNames("bankName")
    private String bankName;

    public Integer getId() {
        return id;
    }

    public String getBankName() {
        return bankName;
    }

    @Override
    public String getFieldIndexBy() {
        return bankName;
    }

    /**
     * Writes straight into bankName, so whatever the index library sets here is also what
     * getBankName and the list show.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.bankName = indexField;
    }

    @Override
    public void setFieldPinyin(String pinyin) {
    }
}
