/*
 * Backs the change-password layout, which calls both click methods through the variable bound in
 * init. The confirm click checks the inputs locally and only then calls modifyLoginPwd. The
 * forgotten-password link hands off to the SMS-based reset.
 */
package com.branedex.yuetudriver.login.modify;

import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.databinding.ActivityModifyPswBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.login.register.RegisterPhoneActivity;

public class ModifyPswActivityViewModel extends BaseViewModel<ActivityModifyPswBinding, ModifyPswActivityView> {

    public ModifyPswActivityViewModel(ActivityModifyPswBinding binding, ModifyPswActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The layout's click bindings resolve against this object, so init must run before the
        // buttons work.
        getmBinding().setViewmode(this);
    }

    /**
     * 确认修改: the old password, then a new one of 6-16 characters.
     */
    public void ordersureClick() {
        KeyboardUtils.hideSoftInput(getmBinding().loginOldPsw);
        String oldPsw = getmBinding().loginOldPsw.getText().toString();
        String newPsw = getmBinding().loginNewPsw.getText().toString();
        if (TextUtils.isEmpty(oldPsw)) {
            getmView().showTip("请输入原密码");
            return;
        }
        // The check counts characters: 5 is rejected, 6 and 16 pass, and 17 is rejected. An empty
        // field also fails here.
        if (newPsw.length() < 6 || newPsw.length() > 16) {
            getmView().showTip("请输入6-16位新密码");
            return;
        }
        RetrofitRequest.getInstance().modifyLoginPwd(this, oldPsw, newPsw, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result value) {
                getmView().showTip("密码修改成功");
                // The screen closes only inside onSuccess.
                getmView().getmActivity().finish();
            }
        });
    }

    /**
     * 忘记密码: the phone, graph code and SMS code flow that sets a new password.
     */
    public void forgetpswClick() {
        RegisterPhoneActivity.start(getmView().getmActivity(), 4);
    }
}
