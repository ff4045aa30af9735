/*
 * Validates one passenger's name and phone and, if they pass, asks the server to create an order
 * for the trip the activity was started with. init must run before addsureClick, because it binds
 * this model to the layout and caches the trip bean read from the view. On success a tip is shown
 * and the screen closes one second later.
 */
package com.branedex.yuetudriver.main.cjzx.addclient;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityCjzxAddClientBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;
import com.branedex.yuetudriver.main.cjzx.addclient.params.ClientParams;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddClientActivityViewMode extends BaseViewModel<ActivityCjzxAddClientBinding, AddClientActivityView> {


    private LineDispatchBean mLineDispatchBean;
    public AddClientActivityViewMode(ActivityCjzxAddClientBinding mBinding, AddClientActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmodel(this);
        mLineDispatchBean = getmView().getLineDispatchBean();
    }

    public void addsureClick() {
        KeyboardUtils.hideSoftInput(getmBinding().edtName);
        String strName = getmBinding().edtName.getText().toString();
        String strPhone = getmBinding().edtPhone.getText().toString();
        // A missing trip bean ends the click with no tip, since the order request needs the trip
        // id.
        if (mLineDispatchBean == null) {
            return;
        }
        // The empty checks come before the format check so each case gets its own tip, and the
        // mobile-number check only ever sees a non-empty phone.
        if (StringUtils.isEmpty(strName)) {
            getmView().showTip(ResUtils.getString(R.string.main_input_name));
            return;
        }
        if (StringUtils.isEmpty(strPhone)) {
            getmView().showTip(ResUtils.getString(R.string.main_input_phone));
            return;
        }
        if (!com.branedex.common.utils.StringUtils.isMobileNumber(strPhone)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_input_right_number));
            return;
        }

        ClientParams clientParams = new ClientParams(Integer.valueOf(mLineDispatchBean.getId()), strName, strPhone);
        RetrofitRequest.getInstance().createOrderByDrivier(this,clientParams,
                new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        getmView().showTip(ResUtils.getString(R.string.cjzx_add_success));
                        // The one-second delay leaves the success tip visible before finish. The
                        // timer is registered through addSubscription, and it is observed on the
                        // main thread because finish acts on the activity.
                        addSubscription(Observable.just(1)
                                .delay(1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> getmView().getmActivity().finish()));
                    }
                });
    }
}
