/*
 * Drives the address picker. It resolves which city to search in, runs AMap POI searches for the
 * typed word or a default category set, and returns the tapped PoiItem to the caller. init binds
 * the header, runs initData and installs the row click. initData uses a city found by area code in
 * the local database, or falls back to the device location. Both paths end in queryPoiItem, which
 * fills the list from an asynchronous callback. unBind stops any pending location request and
 * releases the held state.
 */
package com.branedex.yuetudriver.main.addrselector.address;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.database.entity.AMapCityEntity;
import com.branedex.yuetudriver.main.addrselector.city.ChooseCityActivity;
import com.branedex.yuetudriver.main.bean.ChooseAddressBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseAddressViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ChooseAddressView> {
    private AMapLocationClient mLocationClient;
    private AMapLocation mAMapLocation;
    private ChooseAddressBean mAddressBean;
    /**
     * The category filter sent when no keyword is typed. A non-empty category passed to initData
     * replaces it for the rest of the screen's life.
     */
    private String initCtgr = "火车站|公交车站|长途汽车站|特色商业街|综合医院";
    private boolean showHistory = true;

    public ChooseAddressViewModel(ActivityBaseListMoreBinding baseBinding, ChooseAddressView view) {
        super(baseBinding, view);
        // The starting city, area code and empty query word. They stay in use until a city lookup
        // or a location fix replaces the city and code.
        mAddressBean = new ChooseAddressBean("合肥市", "340104", "");
    }

    @Override
    protected void init() {
        getmView().getHeaderBinding().setViewModel(this);
        getmView().getHeaderBinding().setAddressBean(mAddressBean);
        initData(getmView().initAdCode(), getmView().getCategory());
        // The start-point request code gives the start hint, and any other code gives the end
        // hint.
        getmView().getHeaderBinding().edtBankName.setHint(ResUtils.getString(
                getmView().getRequestCode() == Constant.RequestCode.CODE_CHOOSE_START ? R.string.main_input_start : R.string.main_input_end));
        // Tapping a row returns that POI to the caller and closes the screen.
        getmView().getAdapter().setOnItemClickListener((position, item) -> setResult(item));
    }

    void initData(String adcode, String category) {
        if (!TextUtils.isEmpty(category))
            initCtgr = category;
        AMapCityEntity city = null;
        // An empty code, or a code not found in the city table, leaves city null and switches to
        // the location-based search.
        if (!TextUtils.isEmpty(adcode)) {
            city = DBHelper.getInstance().getCityAMapCityEntity(adcode);
        }
        if (city == null) {
            locationSearch();
        } else {
            mAddressBean.setCity(city.getName());
            mAddressBean.setAdCode(city.getAdcode());
            queryPoiItem(mAddressBean.getQueryWord(), initCtgr);
        }
    }

    public void cityClick() {
        ChooseCityActivity.startForResult(getmView().getmActivity(), Constant.RequestCode.CODE_CHOOSE_CITY);
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    public void textChanged() {
        String s = getmView().getHeaderBinding().edtBankName.getText().toString();
        // When text is typed, no category is sent, so the keyword alone drives the search. When
        // the box is empty, the default categories are sent, which brings back the initial set.
        String ctgr = null;
        if (TextUtils.isEmpty(s)) {
            ctgr = initCtgr;
        }
        mAddressBean.setQueryWord(s);
        queryPoiItem(mAddressBean.getQueryWord(), ctgr);
    }

    private void locationSearch() {
        // A stored location is used directly. Otherwise a single location request starts, and its
        // callback stores the fix and calls this method again to retry with it.
        mAMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (mAMapLocation != null) {
            mAddressBean.setCity(mAMapLocation.getCity());
            mAddressBean.setAdCode(mAMapLocation.getAdCode());
            queryPoiItem(mAddressBean.getQueryWord(), initCtgr);
        } else {
            // The returned client is kept so that later calls can reuse it and unBind can stop it.
            mLocationClient = LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(),
                    mLocationClient, amapLocation -> {
                        LocationHelper.getInstance().setCurrentLocation(amapLocation);
                        locationSearch();
                    });
        }
    }

    private void queryPoiItem(String keyword, String category) {
        // A null or empty keyword is sent as an empty string.
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        PoiSearch.OnPoiSearchListener listener = new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int resultCode) {
                // showContent(0) runs as the search starts and showContent(1) on any response.
                // showContent(3) follows when the result is empty or failed.
                getmView().showContent(1);
                // Only a success code with a non-empty POI list replaces the rows, and the POIs
                // are first copied into a new ArrayList. A failure leaves the previous rows in the
                // adapter.
                if (resultCode == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getPois() != null && !poiResult.getPois().isEmpty()) {
                    List<PoiItem> list = new ArrayList<>();
                    list.addAll(poiResult.getPois());
                    getmView().setRecyclerData(list);
                } else {
                    getmView().showContent(3);
                    showHistory = true;
                    LogUtils.i("检索出错，错误码：" + resultCode);
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

            }
        };
        getmView().showContent(0);
        // The search is limited to the current area code, and results come back through the
        // listener above.
        MapUtils.doPoiSearch(getmView().getmActivity(), keyword, category, mAddressBean.getAdCode(), 0, 10, listener);
    }

    /**
     * The POI goes back as an extra keyed by the PoiItem class name, with RESULT_OK set before the
     * screen finishes.
     */
    private void setResult(PoiItem item) {
        Intent intent = new Intent();
        intent.putExtra(PoiItem.class.getName(), item);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    @Override
    public void unBind() {
        super.unBind();
        // The location client is stopped before the fields are cleared, because a pending callback
        // would call locationSearch, which uses mAddressBean.
        LocationHelper.getInstance().stopSingleLocation(mLocationClient);
        mLocationClient = null;
        mAMapLocation = null;
        mAddressBean = null;
    }
}
