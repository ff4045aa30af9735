/*
 * Backs the create-order screen. The two address buttons open the address chooser under different
 * request codes. The chosen POIs come back through setAddress and are kept in mStart and mEnd.
 * createOrderClick checks the start, then the end, then the passenger phone. It then fills the
 * shared OrderParams instance and sends it. On success it broadcasts a refresh message and closes
 * the activity. setAddress is the only shown way a chosen address reaches this view model.
 */
package com.branedex.yuetudriver.main.create;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseview.BaseView;
import com.branedex.common.ui.baseviewmodel.BaseSubscriber;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.databinding.ActivityCreateOrderBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.main.addrselector.address.ChooseAddressActivity;
import com.branedex.yuetudriver.main.create.params.OrderParams;

public class CreateOrderActivityViewModel extends BaseViewModel<ActivityCreateOrderBinding, BaseActivityView> {

    /**
     * These request codes route a chooser result inside setAddress, so they must differ from each
     * other; a result under any other code is ignored there.
     */
    private static final int REQUEST_START = 100;
    private static final int REQUEST_END = 101;

    /**
     * Each point stays null until an address is picked, and createOrderClick refuses to send while
     * either one is null.
     */
    private PoiItem mStart;
    private PoiItem mEnd;

    public CreateOrderActivityViewModel(ActivityCreateOrderBinding binding, BaseActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Hands this view model to the layout binding so the layout can reach its click methods.
        getmBinding().setViewModel(this);
    }

    /**
     * Opens the chooser for the start point; its result is expected back under REQUEST_START.
     */
    public void selectStartClick() {
        ChooseAddressActivity.startForResult(getmView().getmActivity(), getAdCode(), null, REQUEST_START);
    }

    public void selectEndClick() {
        ChooseAddressActivity.startForResult(getmView().getmActivity(), getAdCode(), null, REQUEST_END);
    }

    /**
     * The search starts in the city of the current fix; without one the address screen locates.
     */
    private String getAdCode() {
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        return location == null ? null : location.getAdCode();
    }

    /**
     * Stores the POI and shows its title in the matching field. poiItem must not be null, because
     * getTitle is called on it. An unknown request code changes neither point nor field.
     */
    void setAddress(int requestCode, PoiItem poiItem) {
        if (requestCode == REQUEST_START) {
            mStart = poiItem;
            getmBinding().editStart.setText(poiItem.getTitle());
        } else if (requestCode == REQUEST_END) {
            mEnd = poiItem;
            getmBinding().editEnd.setText(poiItem.getTitle());
        }
    }

    public void createOrderClick() {
        // The phone is trimmed before the checks, so spaces around a correct number do not fail
        // the mobile-number test.
        String phone = getmBinding().editPhone.getText().toString().trim();
        // The checks stop at the first failure, so one tap shows at most one tip and sends
        // nothing.
        if (mStart == null) {
            getmView().showTip("请选择出发地");
            return;
        }
        if (mEnd == null) {
            getmView().showTip("请选择目的地");
            return;
        }
        if (!StringUtils.isMobileNumber(phone)) {
            getmView().showTip("请输入正确的乘客手机号");
            return;
        }
        // The service type was set when the driver went online with the car.
        OrderParams params = OrderParams.getInstance();
        // These calls overwrite the fields of the shared instance, replacing any values left from
        // a previous order. serviceType is not touched here.
        params.setReservationAddress(mStart.getTitle());
        params.setStartLatitude(mStart.getLatLonPoint().getLatitude());
        params.setStartLongitude(mStart.getLatLonPoint().getLongitude());
        params.setDestinationAddress(mEnd.getTitle());
        params.setEndLatitude(mEnd.getLatLonPoint().getLatitude());
        params.setEndLongitude(mEnd.getLatLonPoint().getLongitude());
        params.setOrderPhone(phone);
        // Only onSuccess is overridden, so failures are handled by BaseSubscriber alone.
        add(RetrofitRequest.getInstance().createOrder(params), new BaseSubscriber<Result, BaseView>(getmView(), true) {
            @Override
            protected void onSuccess(Result value) {
                getmView().showTip("订单创建成功");
                // The main screen reloads its figures and the current orders.
                Messenger.getDefault().sendNoMsg(Constant.MessengerConstants.ORDER_REFRESH);
                // The refresh message is sent before the activity finishes, so listeners hear
                // about the new order first.
                getmView().getmActivity().finish();
            }
        }, true);
    }
}
