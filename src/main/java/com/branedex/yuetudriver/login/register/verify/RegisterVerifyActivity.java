package com.branedex.yuetudriver.login.register.verify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityRegisterVerifyBinding;

/**
 * 短信验证码: the code sent to the phone is typed here and checked before the next step.
 */
public class RegisterVerifyActivity extends BaseActivity<ActivityRegisterVerifyBinding, RegisterVerifyActivityViewModel> implements RegisterVerifyActivityView {
    @Override
    protected int setContentResId() {
        return R.layout.activity_register_verify;
    }

    @Override
    protected RegisterVerifyActivityViewModel setViewModel() {
        return new RegisterVerifyActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Back arrow only, with an empty title on the title colour.
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(RegisterVerifyActivity.this, R.color.color_title));
        getmViewModel().init();
    }

    /**
     * Both callers pass an empty last argument; it is not used.
     */
    public static void start(Activity aty, int type, String phone, String info) {
        Intent intent = new Intent(aty, RegisterVerifyActivity.class);
        // These keys must match the ones read by getVerifyType and getVerifyPhone below.
        intent.putExtra("verifytype", type);
        intent.putExtra("verifyphone", phone);
        aty.startActivity(intent);
    }

    @Override
    public int getVerifyType() {
        // A missing extra reads as 0. That is not 7, so such a start takes the login-password
        // path.
        return getIntent().getIntExtra("verifytype", 0);
    }

    @Override
    public String getVerifyPhone() {
        // Null if the starter passed no phone.
        return getIntent().getStringExtra("verifyphone");
    }
}
