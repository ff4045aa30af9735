package com.branedex.yuetudriver.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityLoginMainBinding;

/**
 * 登录: phone and password; also the way into registration and the forgotten-password flow.
 */
public class LoginMainActivity extends BaseActivity<ActivityLoginMainBinding, LoginMainActivityViewModel> implements LoginMainActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_login_main;
    }

    @Override
    protected LoginMainActivityViewModel setViewModel() {
        return new LoginMainActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle("登录");
        // init wires the login, register and forgotten-password clicks.
        getmViewModel().init();
    }

    /**
     * Opens login over the caller, which stays open (the main screen reloads on LOGIN_FINISH).
     */
    public static void startLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginMainActivity.class));
    }

    /**
     * From any context, e.g. a receiver after a forced offline. With clearTask the login becomes
     * the only screen of a new task.
     */
    public static void start(Context context, boolean clearTask) {
        Intent intent = new Intent(context, LoginMainActivity.class);
        if (clearTask) {
            // CLEAR_TASK takes effect only together with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without NEW_TASK throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
