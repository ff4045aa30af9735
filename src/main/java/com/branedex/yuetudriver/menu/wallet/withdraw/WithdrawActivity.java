/*
 * Hosts the withdrawal screen. It binds the layout, hands the view model this activity as its
 * view, and exposes the BalanceBean that start() packed into the launching intent. It sets up the
 * action bar and routes the right-hand action to the withdrawal record list. It also re-checks the
 * payment password on every resume and unregisters its Messenger receivers when destroyed.
 */
package com.branedex.yuetudriver.menu.wallet.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityWithdrawBinding;
import com.branedex.yuetudriver.menu.wallet.balance.bean.BalanceBean;
import com.branedex.yuetudriver.menu.wallet.withdraw.record.WithdrawRecordActivity;

public class WithdrawActivity extends BaseActivity<ActivityWithdrawBinding, WithdrawActivityViewMode> implements WithdrawActivityView {
    @Override
    protected WithdrawActivityViewMode setViewModel() {
        return new WithdrawActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The right-hand label doubles as the link to withdrawal records; its color and 13sp size
        // are set directly on the binding.
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_withdraw));
        mActionBarBean.setRightTv(ResUtils.getString(R.string.tip_withdraw_record));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        mActionbarBaseBinding.rightTv.setTextSize(13);

        // init() runs after the bar is configured and registers the bank-card listener under this
        // activity.
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        super.onRightTvActionClick(view);
        WithdrawRecordActivity.start(getmActivity());
    }

    public static void start(Activity activity, BalanceBean bean) {
        Intent intent = new Intent(activity, WithdrawActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("balanceBean" , bean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the receiver that the view model registered under this activity, so bank-card
        // messages posted later no longer reach this screen.
        Messenger.getDefault().unregister(this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the password flag so that a password set on the account safety screen counts
        // when the user comes back.
        getmViewModel().checkPayPwdSet();
    }

    @Override
    public BalanceBean getBalanceBean() {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // The key must match the one used in start(); the method returns null when the
            // activity was launched without extras.
            return (BalanceBean) bundle.getSerializable("balanceBean");
        }
        return null;
    }
}
