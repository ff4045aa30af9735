package com.branedex.yuetudriver.menu.wallet.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityBalanceBinding;

/**
 * 我的钱包: the balance and the ways into withdrawing, the account log, bail and U-car income.
 */
public class BalanceActivity extends BaseActivity<ActivityBalanceBinding, BalanceActivityViewMode> implements BaseActivityView {
    @Override
    protected BalanceActivityViewMode setViewModel() {
        return new BalanceActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title is set here; the balance itself is loaded in onResume.
        mActionBarBean.setTitle(ResUtils.getString(R.string.balance_title));
        getmViewModel().init();
    }

    /**
     * The balance is reloaded each time the screen shows, so a withdrawal or a deposit made on a
     * later screen is seen on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on the first show, so init does not load the account itself.
        getmViewModel().getAccount();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_balance;
    }

    /**
     * Takes no extras. The screen loads everything it shows from the server.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BalanceActivity.class));
    }
}
