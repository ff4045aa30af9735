/*
 * Drives the phone-entry screen for two flows chosen by the int the activity was started with.
 * init() sets two info texts, shows or hides the protocol row and registers a Messenger callback
 * that finishes the activity. nextClick() checks the number first. For type 1 it requires the
 * checkbox and asks the server whether the account exists before opening RegisterPswActivity. For
 * type 4 it fetches an image code, shows it in a dialog, requests an SMS code on confirm and opens
 * RegisterVerifyActivity. setText() turns part of the protocol text into a link to a web page.
 */
package com.branedex.yuetudriver.login.register;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityRegisterPhoneBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.login.register.verify.RegisterVerifyActivity;

public class RegisterPhoneActivityViewModel extends BaseViewModel<ActivityRegisterPhoneBinding, RegisterPhoneActivityView> {

    /**
     * Texts for the two info views; both stay empty strings when the type matches neither case.
     */
    String registerinfo = "";
    String registerinfo2 = "";

    public RegisterPhoneActivityViewModel(ActivityRegisterPhoneBinding mBinding, RegisterPhoneActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // The binding gets this view model before any view is touched.
        getmBinding().setViewmode(this);
        int phonetype = getmView().getPhoneType();
        switch (phonetype) {
            case 4:
                registerinfo = ResUtils.getString(R.string.set_new_psw_info);
                registerinfo2 = ResUtils.getString(R.string.set_new_psw_info2);
                getmBinding().llProtocol.setVisibility(View.GONE);
                // Registers with the activity as the token, the same token the activity's
                // onDestroy unregisters. A MODIFY_PHONE message finishes this screen.
                Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.MODIFY_PHONE, () -> getmView().getmActivity().finish());
                break;
            case 1:
                registerinfo = ResUtils.getString(R.string.login_phone_info);
                registerinfo2 = ResUtils.getString(R.string.register_phone_info2);
                getmBinding().llProtocol.setVisibility(View.VISIBLE);
                // Type 1 listens for REGISTER_FINISH instead, so each flow closes on its own
                // message.
                Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.REGISTER_FINISH, () -> getmView().getmActivity().finish());
                break;
        }
        getmBinding().registerPhoneInfo.setText(registerinfo);
        getmBinding().registerPhoneInfo2.setText(registerinfo2);
    }

    //注册已阅读用户协议
    public void nextClick() {
        // The keyboard is hidden even when the check below then fails.
        KeyboardUtils.hideSoftInput(getmBinding().loginPhone);
        final String phone = getmBinding().loginPhone.getText().toString();
        // An invalid number stops here with a tip, and no request is sent for any type.
        if (!StringUtils.isMobileNumber(phone)) {
            getmView().showTip(getmView().getmActivity().getString(R.string.please_input_right_number));
            return;
        }
        // The type is read again from the activity extras rather than kept from init(); any value
        // other than 1 or 4 does nothing after the number check.
        int phoneType = getmView().getPhoneType();
        switch (phoneType) {
            case 1:
                // Type 1 sends no request until the protocol checkbox is ticked.
                if (getmBinding().checkbox.isChecked()) {
                    RetrofitRequest.getInstance().existAccount(this, phone, new RetrofitRequest.ResultListener<Boolean>() {
                        @Override
                        public void onSuccess(Result<Boolean> data) {
                            // getData() is unboxed here, so a null Boolean throws
                            // NullPointerException. True means the number is already registered,
                            // and only a tip is shown.
                            if (data.getData()) {
                                getmView().showTip(ResUtils.getString(R.string.tip_registered));
                            } else {
                                // Hands on type 1 and the checked phone, which RegisterPswActivity
                                // stores as pswtype and registerphone.
                                RegisterPswActivity.start(getmView().getmActivity(), 1, phone);
                            }
                        }
                    });

                } else {
                    getmView().showTip(getmView().getmActivity().getString(R.string.please_agree_protocol));
                }
                break;
            case 4:
                // Type 4 skips the checkbox. Each successful fetch shows the returned image bytes
                // in a new CustomDialog.
                RetrofitRequest.getInstance().getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                    @Override
                    public void onSuccess(Result<byte[]> data) {
                        CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                        dialog.showGraphVerifyDialog("", data.getData(), new CustomDialog.OnClickVerifyListener() {
                            @SuppressLint("CheckResult")
                            @Override
                            public void onOK(View view, String str) {
                                // Empty input shows a tip and leaves the dialog open without
                                // calling the server.
                                if (com.blankj.utilcode.util.StringUtils.isEmpty(str)) {
                                    getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                                    return;
                                }
                                // The SMS request sends the phone and the typed image code. Only
                                // on success is the dialog dismissed and RegisterVerifyActivity
                                // started with 4, the phone and an empty string.
                                RetrofitRequest.getInstance().getSmsCaptcha(RegisterPhoneActivityViewModel.this, phone, str, new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result data) {
                                        dialog.dismiss();
                                        RegisterVerifyActivity.start(getmView().getmActivity(), 4, phone,"");
                                    }
                                });
                            }

                            @SuppressLint("CheckResult")
                            @Override
                            public void onRefresh(View view) {
                                // A refresh fetches new bytes and redraws the same dialog rather
                                // than opening another.
                                RetrofitRequest.getInstance().getGraphVerifyCode(RegisterPhoneActivityViewModel.this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                                    @Override
                                    public void onSuccess(Result<byte[]> data) {
                                        dialog.refreshGraphVerifyDialog(data.getData());
                                    }
                                });
                            }

                            @Override
                            public void onCancel(View view) {
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Setting LinkMovementMethod on the protocol view lets the span receive taps. The span covers
     * indices 2 through 15: in a 20-character string the first two and last four characters stay
     * plain. A string shorter than 16 characters makes setSpan throw IndexOutOfBoundsException.
     */
    public SpannableString setText(String string) {
        SpannableString spannableString = new SpannableString(string);
        getmBinding().protocol.setMovementMethod(LinkMovementMethod.getInstance());
        spannableString.setSpan(new TextClick(), 2, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * A tap opens a fixed page in WebviewActivity; drawing replaces the default link style with
     * the main-page color plus an underline.
     */
    private class TextClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            WebviewActivity.start(getmView().getmActivity(), "http://provision.example/operate/h5/provision/19");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }
    }
}
