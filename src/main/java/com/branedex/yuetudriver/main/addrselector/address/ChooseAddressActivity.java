/*
 * A screen for picking a point of interest as a start or end address, built on the list base
 * activity with a search header and a default footer. Callers enter through startForResult, which
 * passes the starting area code and POI category as intent extras. ChooseAddressViewModel reads
 * these back through the ChooseAddressView methods, runs the searches and finishes the screen with
 * the chosen PoiItem. A city picked on the city screen comes back through onActivityResult and
 * reruns the search for that city.
 */
package com.branedex.yuetudriver.main.addrselector.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.entity.AMapCityEntity;
import com.branedex.yuetudriver.databinding.HeaderChooseAddressBinding;

public class ChooseAddressActivity
        extends BaseListMoreActivity<HeaderChooseAddressBinding, LayoutDefalutBinding, ChooseAddressViewModel>
        implements ChooseAddressView {

    private static final String KEY_ADCODE = "initAdCode";
    private static final String KEY_CATEGORY = "category";
    /**
     * The request code is held in a static field, so each call to startForResult overwrites it.
     * Every instance reports the code of the most recent caller. The view model uses this value to
     * choose between the start and end hint.
     */
    private static int mRequestcode = 0;

    @Override
    public int setHeaderResId() {
        return R.layout.header_choose_address;
    }

    @Override
    protected ChooseAddressViewModel setViewModel() {
        return new ChooseAddressViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Hides the toolbar, then lets the view model bind the header, run the first search and
        // install the row click handler.
        showToolbar(false);
        getmViewModel().init();
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    /**
     * Pull-to-refresh and load-more are both off. Each search replaces the whole list instead.
     */
    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ChooseAddressAdapter(this);
    }

    @Override
    public HeaderChooseAddressBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public ChooseAddressAdapter getAdapter() {
        return (ChooseAddressAdapter) mAdapter;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Gives the list a horizontal inset of 20 on each side and the page background color.
        setMargins(mBaseBinding.includeContent.xrv, 20, 0, 20, 0);
        mBaseBinding.includeContent.xrv.setBackgroundColor(ResUtils.getColor(this, R.color.color_bg_page));
    }

    @Override
    public String initAdCode() {
        return getIntent().getStringExtra(KEY_ADCODE);
    }

    @Override
    public String getCategory() {
        return getIntent().getStringExtra(KEY_CATEGORY);
    }

    @Override
    public int getRequestCode() {
        return mRequestcode;
    }

    /**
     * initAdCode may be null. The view model then finds no city and falls back to a search based
     * on the current location.
     */
    public static void startForResult(Activity activity, @Nullable String initAdCode,
                                      String category, int requestCode) {
        LogUtils.i("initAdCode:" + initAdCode + "   category:" + category + "   requestCode:" + requestCode);
        mRequestcode = requestCode;
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        intent.putExtra(KEY_ADCODE, initAdCode);
        intent.putExtra(KEY_CATEGORY, category);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:" + requestCode + "  resultCode:" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // Handling stops without effect if there is no result intent or the view model is
            // already gone.
            if (data == null || getmViewModel() == null) {
                return;
            }
            // result of the city picker
            if (requestCode == Constant.RequestCode.CODE_CHOOSE_CITY) {
                // The city arrives as a Serializable extra keyed by the entity class name. Its
                // adcode restarts the search, using the category this screen was opened with.
                AMapCityEntity city = (AMapCityEntity)
                        data.getSerializableExtra(AMapCityEntity.class.getName());
                if (city != null) {
                    getmViewModel().initData(city.getAdcode(), getCategory());
                }
            }
        }
    }
}
