/*
 * Hosts the screen where a phone number is entered. It builds its view model from the bound layout
 * and hands the int given to start() back through getPhoneType(). start() stores that int under
 * phonetype, onActivityStart styles the action bar and then calls the view model's init(), and
 * onDestroy drops the Messenger registrations that used this activity as their token.
 */
package com.branedex.yuetudriver.login.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityRegisterPhoneBinding;

public class RegisterPhoneActivity extends BaseActivity<ActivityRegisterPhoneBinding, RegisterPhoneActivityViewModel> implements RegisterPhoneActivityView {
    @Override
    protected int setContentResId() {
        return R.layout.activity_register_phone;
    }

    @Override
    protected RegisterPhoneActivityViewModel setViewModel() {
        return new RegisterPhoneActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(RegisterPhoneActivity.this,R.color.color_title));
        // init() runs after the action bar is set and reads getPhoneType(), so the extras must
        // already be on the intent.
        getmViewModel().init();
    }

    public static void start(Activity aty, int type) {
        Intent intent = new Intent(aty, RegisterPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("phonetype", type);
        intent.putExtras(bundle);
        aty.startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the Messenger.register calls that init() made with this activity as the token.
        Messenger.getDefault().unregister(this);

    }
    @Override
    public int getPhoneType() {
        // With no extras, or no phonetype key, the result is 0. That matches no case in the view
        // model's switch, so init sets empty texts and registers nothing.
        int phoneType = 0;
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            phoneType = bundle.getInt("phonetype");
        }
        return phoneType;
    }
}
