/*
 * Runs the SMS verification step for both kinds of password reset. init binds the layout, shows
 * the target phone, makes a finished code box trigger checkCode, and starts a countdown that
 * blocks resending. For type 7, checkCode opens a pay-password dialog; for any other type it hands
 * phone and code to the password screen. A resend goes from graph code to SMS request, then
 * restarts the countdown.
 */
package com.branedex.yuetudriver.login.register.verify;

import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityRegisterVerifyBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.login.register.RegisterPswActivity;

/**
 * Checks the SMS code once all digits are typed. Type 4 goes on to the new login password, type 7
 * asks for the new pay password. When the countdown ends the code can be sent again.
 */
public class RegisterVerifyActivityViewModel extends BaseViewModel<ActivityRegisterVerifyBinding, RegisterVerifyActivityView> {
    /**
     * Set false when a countdown starts and true when a tick reports 0. The countdown view's click
     * handler checks it before resending.
     */
    private boolean mCanResend;

    public RegisterVerifyActivityViewModel(ActivityRegisterVerifyBinding binding, RegisterVerifyActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        getmBinding().verifyPhone.setText("验证码已发送至 " + getmView().getVerifyPhone());
        getmBinding().verifyCode.setOnCodeFinishListener(this::checkCode);
        getmBinding().countDown.setOnClickListener(v -> {
            if (mCanResend) resend();
        });
        startCountDown();
    }

    private void startCountDown() {
        // Reset before each countdown, so a tap during a new countdown is ignored, including right
        // after a successful resend.
        mCanResend = false;
        // 60 * 1000 gives 60000. Each tick's value sets the label, and 0 switches it to the resend
        // text.
        getmBinding().countDown.setCountDownMillis(60 * 1000);
        getmBinding().countDown.start(millis -> {
            getmBinding().countDown.setText(millis == 0 ? "重新发送" : millis + "秒后重发");
            mCanResend = millis == 0;
        });
    }

    private void checkCode(String code) {
        String phone = getmView().getVerifyPhone();
        RetrofitRequest.getInstance().isSmsCaptcha(phone, code, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result value) {
                // The result data is cast to boolean. On false, the error tip is shown and the
                // user stays on this screen.
                if (!(boolean) value.getData()) {
                    getmView().showTip("验证码错误");
                } else if (getmView().getVerifyType() == 7) {
                    inputPayPsw(code);
                } else {
                    // The code is passed on to the new-password screen, which sends it with
                    // forgetPsw. This screen then finishes, so back skips it.
                    RegisterPswActivity.start(getmView().getmActivity(), 4, phone, code);
                    getmView().getmActivity().finish();
                }
            }
        });
    }

    /**
     * 忘记支付密码: the new pay password (6 digits) is set with the checked code.
     */
    private void inputPayPsw(String code) {
        EditText editText = new EditText(getmView().getmActivity());
        // Number input with the password variation shows a numeric keypad and masks the digits.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        new AlertDialog.Builder(getmView().getmActivity())
                .setTitle("请输入6位新支付密码")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String psw = editText.getText().toString();
                    // Exactly six characters pass, so 5 or 7 shows the tip. AlertDialog buttons
                    // dismiss the dialog after their listener returns, so the dialog closes either
                    // way.
                    if (psw.length() != 6) {
                        getmView().showTip("请输入6位新支付密码");
                        return;
                    }
                    RetrofitRequest.getInstance().resetPayPwd(this, code, psw, new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result value) {
                            getmView().showTip("支付密码设置成功");
                            // Broadcast before finish, so listeners learn that the pay password
                            // was reset.
                            Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.RESET_PAYPSW);
                            getmView().getmActivity().finish();
                        }
                    });
                }).create().show();
    }

    /**
     * A new SMS code needs a new graph code first, as on the phone step.
     */
    private void resend() {
        String phone = getmView().getVerifyPhone();
        // The first call fetches the graph image bytes, which the dialog then displays.
        RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
            @Override
            public void onSuccess(Result<byte[]> data) {
                CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                dialog.showGraphVerifyDialog("", data.getData(), new CustomDialog.OnClickVerifyListener() {
                    @Override
                    public void onOK(View view, String str) {
                        // An empty entry shows a tip and no SMS request is sent.
                        if (StringUtils.isEmpty(str)) {
                            getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                            return;
                        }
                        RetrofitRequest.getInstance().getSmsCaptcha(RegisterVerifyActivityViewModel.this, phone, str, new RetrofitRequest.ResultListener() {
                            @Override
                            public void onSuccess(Result value) {
                                // The dialog closes and the countdown restarts only after the SMS
                                // request succeeds.
                                dialog.dismiss();
                                startCountDown();
                            }
                        });
                    }

                    @Override
                    public void onRefresh(View view) {
                        // Fetches a new image for the same phone and swaps it into the open
                        // dialog.
                        RetrofitRequest.getInstance().getGraphVerifyCode(RegisterVerifyActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                            @Override
                            public void onSuccess(Result<byte[]> data) {
                                dialog.refreshGraphVerifyDialog(data.getData());
                            }
                        });
                    }

                    // Cancel does nothing here; mCanResend stays true, so the label can be tapped
                    // again.
                    @Override
                    public void onCancel(View view) {
                    }
                });
            }
        });
    }
}
