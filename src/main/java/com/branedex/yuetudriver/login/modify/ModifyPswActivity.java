/*
 * Hosts the change-password form. It supplies the layout and a ModifyPswActivityViewModel bound to
 * it. On start it titles the bar and calls init, which binds the view model into the layout for
 * its click handlers.
 */
package com.branedex.yuetudriver.login.modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityModifyPswBinding;

/**
 * 修改登录密码, opened from the account-safety screen.
 */
public class ModifyPswActivity extends BaseActivity<ActivityModifyPswBinding, ModifyPswActivityViewModel> implements ModifyPswActivityView {
    @Override
    protected int setContentResId() {
        return R.layout.activity_modify_psw;
    }

    @Override
    protected ModifyPswActivityViewModel setViewModel() {
        return new ModifyPswActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle("修改密码");
        getmViewModel().init();
    }

    /**
     * Starts the screen on top of the caller with no extras.
     */
    public static void start(Activity aty) {
        aty.startActivity(new Intent(aty, ModifyPswActivity.class));
    }
}
