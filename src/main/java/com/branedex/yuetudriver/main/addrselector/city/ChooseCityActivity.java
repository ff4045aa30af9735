package com.branedex.yuetudriver.main.addrselector.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityChooseCityBinding;

/**
 * City picker: an indexed list of the cities in the local city table with a keyword search. The
 * chosen city goes back as an AMapCityEntity extra keyed by its class name.
 */
public class ChooseCityActivity extends BaseActivity<ActivityChooseCityBinding, ChooseCityViewModel>
        implements BaseActivityView {

    /**
     * The picked city comes back to onActivityResult with requestCode, as an AMapCityEntity extra
     * keyed by its class name. A cancel returns no data.
     */
    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChooseCityActivity.class), requestCode);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected ChooseCityViewModel setViewModel() {
        return new ChooseCityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The layout has its own search bar with a cancel button.
        showToolbar(false);
        // Builds the list, the search and the current-location row.
        getmViewModel().init();
    }
}
