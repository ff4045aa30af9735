package com.branedex.yuetudriver.main.face;

import android.app.Activity;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.yuetudriver.databinding.ActivityFaceBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;

import org.json.JSONObject;

public class FaceActivityViewModel extends BaseViewModel<ActivityFaceBinding, BaseActivityView> {

    public FaceActivityViewModel(ActivityFaceBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
    }

    /**
     * The backend compares the picture with the driver's; a failed match comes back as an error
     * whose message the base subscriber shows, and the driver may take another picture.
     */
    void faceMatch(Bitmap bitmap) {
        // JPEG at quality 80 of 100 keeps the upload smaller than a lossless bitmap.
        byte[] bytes = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 80);
        RetrofitRequest.getInstance().faceMatch(this, bytes, new RetrofitRequest.ResultListener<JSONObject>() {
            @Override
            public void onSuccess(Result<JSONObject> result) {
                // The result must be set before finish, or the caller sees RESULT_CANCELED.
                getmView().getmActivity().setResult(Activity.RESULT_OK);
                getmView().getmActivity().finish();
            }
        });
    }
}
