/*
 * Driver-certification screen. On start it sets the title, initialises the view model and asks for
 * the current certification status. Every activity result passes through
 * PhotoPickerUtils.getBitmap. A non-null bitmap is then uploaded through the view model.
 */
package com.branedex.yuetudriver.menu.person.ownerregister;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityOwnerRegisterBinding;
import com.branedex.yuetudriver.utils.PhotoPickerUtils;

/**
 * 司机认证: the form of OwnerRegisterActivityViewMode; a photo from the camera or the album is
 * handed to uploadHeadImg.
 */
public class OwnerRegisterActivity extends BaseActivity<ActivityOwnerRegisterBinding, OwnerRegisterActivityViewMode> implements OwnerRegisterActivityView {

    /**
     * A plain start; this screen returns no result.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OwnerRegisterActivity.class));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_owner_register;
    }

    @Override
    protected OwnerRegisterActivityViewMode setViewModel() {
        return new OwnerRegisterActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.owner_register_title));
        // init runs before the status request, so the view model is set up before that request is
        // made.
        getmViewModel().init();
        // A driver already certified is told so and the page closes.
        getmViewModel().getDriverCertificationStatus();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper reads the request and result codes itself; a null return means nothing is
        // uploaded.
        Bitmap bitmap = PhotoPickerUtils.getBitmap(this, requestCode, resultCode, data);
        if (bitmap != null) {
            getmViewModel().uploadHeadImg(bitmap);
        }
    }
}
