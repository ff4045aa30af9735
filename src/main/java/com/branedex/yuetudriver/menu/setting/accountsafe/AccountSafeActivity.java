/*
 * Hosts the account safety screen: it sets the title and hands the content binding to
 * AccountSafeActivityViewModel, whose init wires the login-password link and the pay-password
 * form.
 */
package com.branedex.yuetudriver.menu.setting.accountsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityAccountSafeBinding;

/**
 * 账户安全: the way to the login-password change, and setting or changing the pay password.
 */
public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding, AccountSafeActivityViewModel> implements BaseActivityView {
    @Override
    protected AccountSafeActivityViewModel setViewModel() {
        return new AccountSafeActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.account_safe_title));
        // The view model comes from setViewModel, so init runs here once the binding exists.
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_account_safe;
    }

    /**
     * Takes no extras; the view model asks the server for the pay-password state itself.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountSafeActivity.class));
    }
}
