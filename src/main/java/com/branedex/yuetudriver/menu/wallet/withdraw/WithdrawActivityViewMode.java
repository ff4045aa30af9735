/*
 * Drives the withdrawal flow. Once a bank card arrives through Messenger, it either asks the user
 * to set a payment password or opens an amount dialog, validates the entered amount, then opens a
 * password popup whose completed input submits the withdrawal. The password flag, chosen card,
 * amount and dialog bindings are shared fields, so the steps depend on order: init registers the
 * card listener, a card message sets bankCardBean, withdrawsureClick sets withdrawAmount, and only
 * then does the popup callback send the request. It also starts a forgot-password path through a
 * picture code and an SMS code.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityWithdrawBinding;
import com.branedex.yuetudriver.databinding.DialogInputPayPswBinding;
import com.branedex.yuetudriver.databinding.DialogWithdrawBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.login.register.verify.RegisterVerifyActivity;
import com.branedex.yuetudriver.menu.setting.accountsafe.AccountSafeActivity;
import com.branedex.yuetudriver.menu.wallet.balance.bean.BalanceBean;
import com.branedex.yuetudriver.menu.wallet.withdraw.bean.BankCardBean;
import com.branedex.yuetudriver.menu.wallet.withdraw.bind.BindBankActivity;
import com.branedex.yuetudriver.menu.wallet.withdraw.verifypaypsw.popwindow.SelectPopupWindow;

import java.math.BigDecimal;

public class WithdrawActivityViewMode extends BaseViewModel<ActivityWithdrawBinding, WithdrawActivityView>
        implements SelectPopupWindow.OnPopWindowClickListener, TextView.OnEditorActionListener {
    /**
     * Password popup; it stays null until showPswDialog runs, which is why backClick checks it
     * before dismissing.
     */
    SelectPopupWindow menuWindow;
    Context context;
    BankCardBean bankCardBean;
    Dialog withdrawDialog;
    DialogWithdrawBinding dialogWithdrawBinding;
    /**
     * Text form of balance minus reserve, filled by setWithdrawText and copied into the amount
     * field when the clickable span is tapped; it is empty until the account reply arrives.
     */
    String withdrawableAmount="";
    String cashFee="";
    /**
     * Set only after withdrawsureClick validates the input, then read by the popup callback when
     * the password is finished.
     */
    BigDecimal withdrawAmount;
    // 是否设置了支付密码
    private boolean isSetPayPsw = false;

    public WithdrawActivityViewMode(ActivityWithdrawBinding mBinding, WithdrawActivityView mView) {
        super(mBinding, mView);
    }


    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        // Context is cached here because showWithdrawDialog builds its dialog from it, so that
        // dialog needs init to have run first.
        context = getmView().getmActivity();
        checkPayPwdSet();
        // The receiver is the activity, matching WithdrawActivity.onDestroy, which unregisters it.
        // Each BANK_WITHDRAW message replaces the stored card and opens the next step again.
        Messenger.getDefault().register(getmView().getmActivity(), Constant.MessengerConstants.BANK_WITHDRAW, BankCardBean.class, bankCardBean -> {
            this.bankCardBean = bankCardBean;
            getmBinding().tvSelectBank.setText(bankCardBean.getCardName());
            // Uses the last known flag; if the reply to checkPayPwdSet has not arrived yet, the
            // flag is still false and the set-password prompt appears.
            if (!isSetPayPsw){
                showDialog();
            }else {
                showWithdrawDialog();
            }

        });
    }

    // 查看支付密码是否设置
    public void checkPayPwdSet(){
        RetrofitRequest.getInstance().checkPayPwdSet(this, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                // Asynchronous: the flag keeps its previous value until this reply, and it is
                // rewritten on every resume.
                isSetPayPsw = (Boolean) result.getData();
            }
        });
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getmView().getmActivity());
        builder.setTitle("提示");
        builder.setMessage("请先设置支付密码");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens account safety so the user can set the password; the positive button
                // closes the dialog through the builder's default handling.
                AccountSafeActivity.start(getmView().getmActivity());
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        //调用show相当于调用create();
        builder.show();
    }

    public void addbankClick() {
        BindBankActivity.start(getmView().getmActivity());
    }

    public void backClick() {
        // Does nothing when no popup exists yet or it is already hidden, so it can be called after
        // a successful withdrawal without further checks.
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
        }
    }
    /**
     * 提现确定
     */
    public void withdrawsureClick(){
        // Relies on showWithdrawDialog having bound dialogWithdrawBinding first.
        KeyboardUtils.hideSoftInput(dialogWithdrawBinding.edtWithdrawAmount);
        String amount=dialogWithdrawBinding.edtWithdrawAmount.getText().toString();
        if (StringUtils.isEmpty(amount)){
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_withdraw));
            return;
        }
        // Rejects zero and text that is not a number (a lone "." would make Double.valueOf throw).
        if (!amount.matches("\\d+(\\.\\d*)?|\\.\\d+") || Double.valueOf(amount)==0){
            // Reached, for example, by "0.00", which matches the pattern but equals zero, or by
            // "1.2.3", which fails the pattern.
            getmView().showTip(getmView().getmActivity().getString(R.string.tip_input_withdraw_real));
            return;
        }
        // BigDecimal keeps the typed scale, so "12.5" is held as 12.5 and "12.50" as 12.50; the
        // withdraw request reads this field later.
        withdrawAmount=new BigDecimal(amount);
        // The amount dialog closes before the password popup opens, so only one input surface is
        // on screen.
        if (withdrawDialog != null && withdrawDialog.isShowing()) {
            withdrawDialog.dismiss();
        }
        showPswDialog();
    }
    /**
     * 忘记密码
     */
    public void forgetpswClick() {
        // The stored user name serves as the phone number for both the picture code and the SMS
        // code.
        String phone = PreferenceImpl.getDriverPreference().getUserName();
        RetrofitRequest.getInstance().
                getGraphVerifyCode(this, phone, new RetrofitRequest.ResultListener<byte[]>() {
                    @Override
                    public void onSuccess(Result<byte[]> result) {
                        CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                        // The picture bytes from the reply feed the dialog.
                        dialog.showGraphVerifyDialog("", result.getData(), new CustomDialog.OnClickVerifyListener() {
                            @Override
                            public void onOK(View view, String verifyCode) {
                                // An empty code keeps the dialog open with a tip and sends no
                                // request.
                                if (StringUtils.isEmpty(verifyCode)) {
                                    getmView().showTip(ResUtils.getString(R.string.tip_dialog_verify_input));
                                } else {
                                    //已输入图形验证码，请求获取短信验证码接口，跳转到下一页
                                    RetrofitRequest.getInstance().getSmsCaptcha(WithdrawActivityViewMode.this,
                                            phone, verifyCode, new RetrofitRequest.ResultListener() {
                                                @Override
                                                public void onSuccess(Result result) {
                                                    // The dialog closes only after the SMS code request
                                                    // succeeds; the verify screen then opens in
                                                    // forgot-pay-password mode with an empty last
                                                    // argument.
                                                    dialog.dismiss();
                                                    RegisterVerifyActivity.start(getmView().getmActivity(),
                                                            Constant.PeopleOperateStatus.TYPE_FORGETPAYPSW, phone, "");
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onRefresh(View view) {
                                // Refresh fetches a new picture for the same phone and swaps it
                                // into the open dialog.
                                RetrofitRequest.getInstance().
                                        getGraphVerifyCode(WithdrawActivityViewMode.this, phone,
                                                new RetrofitRequest.ResultListener<byte[]>() {
                                                    @Override
                                                    public void onSuccess(Result<byte[]> result) {
                                                        dialog.refreshGraphVerifyDialog(result.getData());
                                                    }
                                                });
                            }

                            @Override
                            public void onCancel(View view) {

                            }


                        });
                    }
                });

    }

    public void showWithdrawDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);

        // The dialog is shown before its content is replaced, because an AlertDialog builds its
        // window content on show and would overwrite a view set earlier.
        withdrawDialog = builder.create();
        View view = inflater.inflate(R.layout.dialog_withdraw, null);
        withdrawDialog.show();
        withdrawDialog.getWindow().setContentView(view);
        dialogWithdrawBinding = DataBindingUtil.bind(view);
        dialogWithdrawBinding.setViewmode(this);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the amount field inside the dialog raise the soft
        // keyboard.
        withdrawDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Allows digits and a decimal point, without a sign.
        dialogWithdrawBinding.edtWithdrawAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        dialogWithdrawBinding.edtWithdrawAmount.setOnEditorActionListener(this);
        // The texts are filled after the binding exists, because the account reply writes into
        // dialogWithdrawBinding.
        setWithdrawInfo();
    }
    private void setWithdrawInfo() {
        RetrofitRequest.getInstance().
                getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
                    @Override
                    public void onSuccess(Result<BalanceBean> result) {
                        setWithdrawText(result.getData());
                    }
                });
    }
    public void setWithdrawText(BalanceBean bean) {
        // Withdrawable is balance minus reserve, with the reserve set to two decimals. For money
        // 120.5 and reserve 20, this becomes 120.5 minus 20.00, giving the text 100.50, because
        // subtraction keeps the larger scale.
        withdrawableAmount=String.valueOf(bean.getMoney().subtract(bean.getReserveMoney().setScale(2)));
        SpannableString spannableString = new SpannableString(String.format(ResUtils.getString(R.string.tip_withdraw_info),
                withdrawableAmount));
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        dialogWithdrawBinding.tvWithdrawInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // Color starts at index 5 of the formatted text and runs to its end, and the last four
        // characters become the clickable part. Both offsets count on the shape of
        // tip_withdraw_info, so editing that string moves the colored and clickable ranges.
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),
                5,spannableString.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextClick(),
                spannableString.length() - 4, spannableString.length() , Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        dialogWithdrawBinding.tvWithdrawInfo.setText(spannableString);
        // The fee is requested for the full withdrawable amount, not the amount typed later, and
        // shown as the field's hint.
        RetrofitRequest.getInstance().
                getCalCompanyCashFee(WithdrawActivityViewMode.this, bean.getMoney().subtract(bean.getReserveMoney().setScale(2)), new RetrofitRequest.ResultListener<BalanceBean>() {
                    @Override
                    public void onSuccess(Result<BalanceBean> result) {
                        cashFee=String.valueOf(result.getData());
                        SpannableString spannableString = new SpannableString("每笔提现额外收取￥"+cashFee+"手续费");
                        // Size 15 is in dip because the second argument is true, and the span
                        // covers the whole hint.
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15,true);
                        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        dialogWithdrawBinding.edtWithdrawAmount.setHint(spannableString);
                    }
                });
    }
    public void showPswDialog() {
        //实例化SelectPopupWindow
        menuWindow = new SelectPopupWindow(getmView().getmActivity(), WithdrawActivityViewMode.this);

        // Binds the popup's view to this view model so its bound actions reach the methods here.
        DialogInputPayPswBinding binding=DataBindingUtil.bind(menuWindow.getContentView());

        binding.setViewmode(this);
        //显示窗口
        Rect rect = new Rect();
        getmView().getmActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Height is the part of the window below the visible frame, such as a keyboard or
        // navigation bar. With a 1920-pixel decor and a frame ending at 1200, the popup sits 720
        // pixels up from the bottom.
        int height = getmView().getmActivity().getWindow().getDecorView().getHeight() - rect.bottom;
        menuWindow.showAtLocation(getmView().getmActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, height);
    }
    @Override
    public void onPopWindowClickListener(String psw, boolean isFinish) {
        // Ignores partial input; only a finished password triggers the request, using the card
        // from the Messenger message and the amount from withdrawsureClick.
        if (isFinish) {
            RetrofitRequest.getInstance().withdraw(WithdrawActivityViewMode.this,
                    bankCardBean.getId(), withdrawAmount, psw, new RetrofitRequest.ResultListener<Result>() {
                        @Override
                        public void onSuccess(Result<Result> result) {
                            getmView().showTip(ResUtils.getString(R.string.tip_withdraw_success));
                            // On success the popup is closed; on error the server message is shown
                            // as a toast and the popup stays open.
                            backClick();
                        }

                        @Override
                        public void onError(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });

        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done key reformats; other actions pass through untouched.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String amount=dialogWithdrawBinding.edtWithdrawAmount.getText().toString();
            // The typed text is replaced by whatever getCorrectAccount returns, and then focus and
            // the keyboard are dropped.
            dialogWithdrawBinding.edtWithdrawAmount.setText(com.branedex.common.utils.StringUtils.getCorrectAccount(amount));
            dialogWithdrawBinding.edtWithdrawAmount.clearFocus();
            KeyboardUtils.hideSoftInput(dialogWithdrawBinding.edtWithdrawAmount);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    /**
     * Covers the last characters of the withdraw info text; tapping it fills the amount field with
     * the full withdrawable amount.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            dialogWithdrawBinding.edtWithdrawAmount.setText(withdrawableAmount);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the span underlined, in the same color as the surrounding colored text.
            ds.setColor(ResUtils.getColor(R.color.color_main_page));
            ds.setUnderlineText(true);
        }

    }
}
