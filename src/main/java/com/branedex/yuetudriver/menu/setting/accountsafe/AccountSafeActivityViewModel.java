/*
 * Runs the pay-password form. It first shows the form for setting a password, asks the server
 * whether one already exists, and switches to the change form if so. On save it checks the lengths
 * and that both new entries match, then sends either the change or the set request according to
 * isSetPayPsw. Success shows a tip, broadcasts SET_PAYPSW and closes the screen.
 */
package com.branedex.yuetudriver.menu.setting.accountsafe;

import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityAccountSafeBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.login.modify.ModifyPswActivity;
import com.branedex.yuetudriver.menu.wallet.withdraw.verifypaypsw.popwindow.SelectPopupWindow;

public class AccountSafeActivityViewModel extends BaseViewModel<ActivityAccountSafeBinding, BaseActivityView> {
    /** Whether a pay password exists: the form then changes it (old password needed) instead of setting it. */
    private boolean isSetPayPsw = false;

    public AccountSafeActivityViewModel(ActivityAccountSafeBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().tvLoginPsw.setOnClickListener(v -> ModifyPswActivity.start(getmView().getmActivity()));
        getmBinding().btnPayPsw.setOnClickListener(v -> payPswClick());
        // Draws the set form at once so the screen is usable before the server answers; the reply
        // redraws it.
        showPayPswForm();
        RetrofitRequest.getInstance().checkPayPwdSet(this, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // The reply's data is taken as a Boolean and decides which of the two requests
                // payPswClick will send.
                isSetPayPsw = (Boolean) result.getData();
                showPayPswForm();
            }
        });
    }

    private void showPayPswForm() {
        getmBinding().tvPayPswTitle.setText(isSetPayPsw ? R.string.pay_psw_modify : R.string.pay_psw_set);
        getmBinding().edtOldPayPsw.setVisibility(isSetPayPsw ? View.VISIBLE : View.GONE);
    }

    private void payPswClick() {
        String oldPsw = getmBinding().edtOldPayPsw.getText().toString();
        String psw = getmBinding().edtNewPayPsw.getText().toString();
        String confirm = getmBinding().edtConfirmPayPsw.getText().toString();
        // Each password must be exactly SelectPopupWindow.PSW_LENGTH characters; the old one is
        // checked only when changing. Any length failure gives the same hint.
        if ((isSetPayPsw && oldPsw.length() != SelectPopupWindow.PSW_LENGTH) || psw.length() != SelectPopupWindow.PSW_LENGTH) {
            getmView().showTip(ResUtils.getString(R.string.pay_psw_new_hint));
        } else if (!psw.equals(confirm)) {
            getmView().showTip(ResUtils.getString(R.string.tip_pay_psw_differ));
        } else if (isSetPayPsw) {
            // The confirmation goes to the server as well, so it receives both new entries.
            RetrofitRequest.getInstance().updatePayPwd(this, oldPsw, psw, confirm, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    done(R.string.tip_pay_psw_modify_success);
                }
            });
        } else {
            RetrofitRequest.getInstance().setPayPwd(this, psw, confirm, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    done(R.string.tip_pay_psw_set_success);
                }
            });
        }
    }

    /** Tells the other screens the pay password is set, and goes back to the one that asked for it. */
    private void done(int tipRes) {
        getmView().showTip(ResUtils.getString(tipRes));
        // Sent before finish, so screens listening for SET_PAYPSW learn of the change while this
        // one closes.
        Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.SET_PAYPSW);
        getmView().getmActivity().finish();
    }
}
