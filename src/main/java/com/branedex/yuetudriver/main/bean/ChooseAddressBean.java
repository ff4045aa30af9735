/*
 * Bindable search state for the address picker. Setting the city or the keyword notifies bound
 * views. The adcode has no @Bindable getter and no notification, so changing it alone does not
 * update the UI.
 */
package com.branedex.yuetudriver.main.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.yuetudriver.BR;

/**
 * Search state of the address picker: the city, its adcode and the typed keyword.
 */
public class ChooseAddressBean extends BaseBean {
    private String city;
    private String adCode;
    private String queryWord;

    public ChooseAddressBean(String city, String adCode, String queryWord) {
        this.city = city;
        this.adCode = adCode;
        this.queryWord = queryWord;
    }

    @Bindable
    public String getCity() {
        return city;
    }

    /**
     * Notifies only BR.city; a caller that changes the city should also set adCode so the two
     * still match.
     */
    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    @Bindable
    public String getQueryWord() {
        return queryWord;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
        notifyPropertyChanged(BR.queryWord);
    }
}
