/*
 * Face-verification screen. The button launches the camera app, and the returned bitmap is shown
 * and passed to the view model for matching. A caller opens the screen with startForResult and
 * receives RESULT_OK once the match succeeds. If no app can handle the capture intent, a tip is
 * shown instead.
 */
package com.branedex.yuetudriver.main.face;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityFaceBinding;

/**
 * 人脸识别：出车前拍一张本人照片，后台比对通过后以 RESULT_OK 返回。 The picture comes from the
 * device's camera app as the activity result of ACTION_IMAGE_CAPTURE (the "data" bitmap).
 */
public class FaceActivity extends BaseActivity<ActivityFaceBinding, FaceActivityViewModel> implements BaseActivityView {

    /**
     * Only results under this code are treated as photos.
     */
    private static final int REQUEST_CAMERA = 1;

    @Override
    protected int setContentResId() {
        return R.layout.activity_face;
    }

    @Override
    protected FaceActivityViewModel setViewModel() {
        return new FaceActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(getString(R.string.face_title));
        getmViewModel().init();
        mContentBinding.faceBtn.setOnClickListener(v -> takePhoto());
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is checked first because startActivityForResult throws
        // ActivityNotFoundException when no camera app is installed.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            showTip(getString(R.string.face_no_camera));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or one that returns no extras, is ignored, so the driver can simply
        // tap again.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            // With no output file given, the camera app returns only a small thumbnail, under the
            // "data" extra.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            if (bitmap != null) {
                mContentBinding.faceImage.setImageBitmap(bitmap);
                getmViewModel().faceMatch(bitmap);
            }
        }
    }

    /**
     * The caller gets RESULT_OK under requestCode, which the view model sets after a successful
     * match.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FaceActivity.class), requestCode);
    }
}
