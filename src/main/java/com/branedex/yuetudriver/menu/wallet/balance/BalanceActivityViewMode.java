/*
 * Backs the wallet screen. getAccount fetches the account, keeps the whole BalanceBean in
 * mBalanceBean, and shows the money to two decimals. The activity calls getAccount on every
 * resume, and a successful Alipay top-up calls it again. rechargeClick asks for an amount, checks
 * it, requests a pay order from the server and hands its order string to Alipay. The other click
 * handlers only open the withdraw, account log, bail and U-car screens; withdraw receives the last
 * loaded BalanceBean.
 */
package com.branedex.yuetudriver.menu.wallet.balance;

import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityBalanceBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.wallet.balance.bail.BailActivity;
import com.branedex.yuetudriver.menu.wallet.balance.bean.BalanceBean;
import com.branedex.yuetudriver.menu.wallet.balance.detail.BalanceDetailActivity;
import com.branedex.yuetudriver.menu.wallet.ucar.myucar.MyUcarActivity;
import com.branedex.yuetudriver.menu.wallet.withdraw.WithdrawActivity;
import com.branedex.yuetudriver.pay.ali.AliPay;
import com.branedex.yuetudriver.pay.ali.AliPayCallback;

import java.math.BigDecimal;
import java.util.Map;

public class BalanceActivityViewMode extends BaseViewModel<ActivityBalanceBinding, BaseActivityView> {
    /**
     * Replaced by each successful getAccount, and null until the first one returns.
     */
    private BalanceBean mBalanceBean;

    public BalanceActivityViewMode(ActivityBalanceBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
    }

    void getAccount() {
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                mBalanceBean = result.getData();
                // A missing body or money value leaves the previous text in place.
                if (mBalanceBean != null && mBalanceBean.getMoney() != null) {
                    // Rounded half up to two places for display, e.g. 12.345 shows as 12.35 and 7
                    // as 7.00.
                    getmBinding().tvBalance.setText(mBalanceBean.getMoney().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                }
            }
        });
    }

    /**
     * Asks for an amount and pays it in through Alipay; the balance is reloaded once Alipay reports
     * success.
     */
    public void rechargeClick() {
        EditText edt = new EditText(getmView().getmActivity());
        edt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edt.setHint(R.string.recharge_hint);
        new AlertDialog.Builder(getmView().getmActivity())
                .setTitle(R.string.recharge_title)
                .setView(edt)
                .setNegativeButton(R.string.pop_cancel, null)
                .setPositiveButton(R.string.wallet_sure, (dialog, which) -> {
                    String amount = edt.getText().toString();
                    // Accepts digits with an optional dot and one or two decimals, and rejects
                    // zero. "10.5" passes; "0.00", ".5", "10." and "1.234" fail and show the hint
                    // as a tip. The dialog closes either way.
                    if (!amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0) {
                        getmView().showTip(ResUtils.getString(R.string.recharge_hint));
                        return;
                    }
                    recharge(new BigDecimal(amount));
                }).show();
    }

    private void recharge(BigDecimal amount) {
        // The response data is read as a map holding payOrderNo and orderString, which Alipay
        // needs to start the payment.
        RetrofitRequest.getInstance().recharge(this, amount, Integer.valueOf(Constant.PayType.ONLINE_ALIPAY), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Map data = (Map) result.getData();
                new AliPay(getmView().getmActivity()).payV2((String) data.get("payOrderNo"), (String) data.get("orderString"), new AliPayCallback() {
                    @Override
                    public void paySuccess() {
                        getAccount();
                    }

                    @Override
                    public void payFailure(String resultStatus, String resultInfo) {
                    }
                });
            }
        });
    }

    public void withdrawClick() {
        WithdrawActivity.start(getmView().getmActivity(), mBalanceBean);
    }

    public void detailClick() {
        BalanceDetailActivity.start(getmView().getmActivity());
    }

    public void bailClick() {
        BailActivity.start(getmView().getmActivity());
    }

    public void myucarClick() {
        MyUcarActivity.start(getmView().getmActivity());
    }
}
