/*
 * Hosts the single-passenger add screen. start packs a LineDispatchBean into the intent extras
 * under "linedispatchbean", and getLineDispatchBean reads it back for the view model. That model
 * is created in setViewModel and initialised by onActivityStart after the title is set.
 */
package com.branedex.yuetudriver.main.cjzx.addclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityCjzxAddClientBinding;
import com.branedex.yuetudriver.main.bean.LineDispatchBean;

public class AddClientActivity extends BaseActivity<ActivityCjzxAddClientBinding, AddClientActivityViewMode>
        implements AddClientActivityView {

    @Override
    protected AddClientActivityViewMode setViewModel() {
        return new AddClientActivityViewMode(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_cjzx_add_client;
    }

    @Override
    public void onActivityStart(Bundle bundle) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.cjzx_add_client));
        getmViewModel().init();
    }

    /**
     * 活动启动方法
     */
    public static void start(Activity activity, LineDispatchBean lineDispatchBean) {
        Intent starter = new Intent(activity, AddClientActivity.class);
        Bundle b = new Bundle();
        // The key must match the one read in getLineDispatchBean; otherwise the view model gets
        // null and the confirm button does nothing.
        b.putParcelable("linedispatchbean", lineDispatchBean);
        starter.putExtras(b);
        activity.startActivity(starter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public LineDispatchBean getLineDispatchBean() {
        // Returns null when the activity was started without extras, which addsureClick treats as
        // a reason to stop silently.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getParcelable("linedispatchbean");
        }
        return null;
    }

}
