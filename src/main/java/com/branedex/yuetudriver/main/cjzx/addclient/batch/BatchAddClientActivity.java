/*
 * Hosts the batch add-passenger screen. start puts the trip bean into an extras bundle and adds a
 * seat-selection flag under KEY_IS_SEAT. getLineDispatchBean and isSeat read both back for the
 * view model, which onActivityStart initialises after setting the title.
 */
package com.branedex.yuetudriver.main.cjzx.addclient.batch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityCjzxAddClientBatchBinding;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;

public class BatchAddClientActivity extends BaseActivity<ActivityCjzxAddClientBatchBinding, BatchAddClientActivityViewMode>
        implements BatchAddClientActivityView {

    private static final String KEY_IS_SEAT = "is_seat";

    @Override
    protected BatchAddClientActivityViewMode setViewModel() {
        return new BatchAddClientActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_add_client_batch;
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.cjzx_add_client));
        getmViewModel().init();
    }

    /**
     * 活动启动方法
     */
    public static void start(Activity activity, LineDispatchBean lineDispatchBean, boolean isSeat) {
        Intent starter = new Intent(activity, BatchAddClientActivity.class);
        Bundle b = new Bundle();
        b.putParcelable("linedispatchbean", lineDispatchBean);
        starter.putExtras(b);
        // putExtra after putExtras adds the flag to the same extras, so both values arrive
        // together in getIntent().getExtras().
        starter.putExtra(KEY_IS_SEAT, isSeat);
        activity.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public LineDispatchBean getLineDispatchBean() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getParcelable("linedispatchbean");
        }
        return null;
    }

    @Override
    public boolean isSeat() {
        // Defaults to false when the extra is absent, which turns off the seat checks in the view
        // model's addsureClick.
        return getIntent().getBooleanExtra(KEY_IS_SEAT, false);
    }
}
