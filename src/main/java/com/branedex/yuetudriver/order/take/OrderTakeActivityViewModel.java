/*
 * Drives the new-order prompt. init takes the order from the view and the logged-in driver from
 * the local database, then fills the layout and starts a 20-second countdown that closes the
 * screen. It also speaks the order and draws the start-to-end route, plus the driver's distance
 * and time to pickup. Accepting sends a take status update, or a cancel for CJZX orders. After a
 * successful take it opens the ongoing-order screen for real-time orders and closes for
 * reservations. Declining sends a refusal and closes at once; setUpMap must run before init, and
 * the lifecycle methods forward to the map view.
 */
package com.branedex.yuetudriver.order.take;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.databinding.ActivityOrderTakeBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.order.OrderActivity;
import com.branedex.yuetudriver.order.OrderHelper;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.order.params.OrderStatusParams;
import com.branedex.yuetudriver.order.params.RefusalParams;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class OrderTakeActivityViewModel extends BaseViewModel<ActivityOrderTakeBinding,OrderTakeActivityView> {

    /**
     * Order shown on this screen; set in init and read without null checks by every later method.
     */
    private OrderBean mOrderBean;
    /**
     * Driver looked up by the stored user name; when null, taking and querying do nothing, while
     * closeClick still refuses without a driver id.
     */
    private PersonBean mPersonBean;

    public OrderTakeActivityViewModel(ActivityOrderTakeBinding binding,
                                      OrderTakeActivityView orderTakeActivityView) {
        super(binding,orderTakeActivityView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void init() {
        getmView().showToolbar(false);
        mOrderBean = getmView().getOrderBean();
        getmBinding().setViewModel(this);
        getmBinding().setOrderBean(mOrderBean);
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        initView();
    }

    private void initView(){
        long now = System.currentTimeMillis();
        // Stays "0" when formatting the order time throws.
        String date = "0";
        try {
            // Day resolution gives a label relative to now at the level of days, not hours or
            // minutes.
            date = DateUtils.getRelativeTimeSpanString(mOrderBean.getOrderTime(), now, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time = TimeUtils.millis2String(mOrderBean.getOrderTime(),format);
        // Reservation orders replace the label, date and time with those of the reservation time.
        if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == Constant.ReservationFlag.YES) {
            getmBinding().textNow.setText(ResUtils.getString(getmView().getmActivity(), R.string.order_reservation));
            date = DateUtils.getRelativeTimeSpanString(mOrderBean.getReservationTime(), now, DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString();
            time = TimeUtils.millis2String(mOrderBean.getReservationTime(),format);
        }
        LogUtils.i("" + date + time);
        if (!TextUtils.isEmpty(date)) {
            getmBinding().textDate.setText(date);
        }
        getmBinding().textTime.setText(time);
        // The extra-amount text is set only when the amount is positive; otherwise the layout's
        // text is left as is.
        if (mOrderBean.getAddAmount() > 0) {
            String addAmount = String.format(ResUtils.getString(R.string.order_add_amount),mOrderBean.getAddAmount());
            getmBinding().addAmount.setText(addAmount);
        }
        // Avoids repeating the service name: an item name that already contains it is shown alone,
        // otherwise the text reads "name - item".
        if (mOrderBean.getServiceItemName().contains(mOrderBean.getServiceName())){
            getmBinding().serviceType.setText(mOrderBean.getServiceItemName());
        }else {
            getmBinding().serviceType.setText(mOrderBean.getServiceName() + " - " + mOrderBean.getServiceItemName());
        }
        if(mOrderBean.getTakeTaxi()==Constant.TakeTaxiFlag.YES){
            getmBinding().taxiByMeter.setVisibility(View.VISIBLE);
        }else{
            getmBinding().taxiByMeter.setVisibility(View.GONE);
        }
        if(mOrderBean.getServiceType()==Constant.ServiceType.CZC){
            getmBinding().taxiByMessage.setVisibility(View.VISIBLE);
            getmBinding().taxiByMessage.setText(mOrderBean.getTakeMessages());
        }
        // For CJZX the main button reads as a cancel, matching the cancel branch in
        // takeOrderClick.
        if (mOrderBean.getServiceType() == Constant.ServiceType.CJZX){
            getmBinding().tvTake.setText("取消订单");
        }
        getmBinding().countDown.setCountDownColor(R.color.color_title, R.color.color_title);
        // The tick value is shown with a seconds suffix, and the screen closes when it reaches 0,
        // so an unanswered order times out without sending a refusal.
        getmBinding().countDown.setCountDownMillis(20 * 1000);
        getmBinding().countDown.start(millis -> {
            getmBinding().countDown.setText(millis + "秒");
            if (millis == 0){
                getmView().getmActivity().finish();
            }
        });
        OrderHelper.getInstance().newOrderSpeak(mOrderBean);
        LatLng startLatLng = new LatLng(mOrderBean.getStartLatitude(),mOrderBean.getStartLongitude());
        LatLng endLatLng = new LatLng(mOrderBean.getEndLatitude(),mOrderBean.getEndLongitude());
        getmBinding().takeMap.addMarker(null, R.mipmap.ic_index_start,startLatLng);
        getmBinding().takeMap.addMarker(null, R.mipmap.ic_index_end,endLatLng);
        // On success the first path is drawn in gray and the camera fits it with padding of 100 on
        // each side; any failure leaves only the two markers.
        MapUtils.doRouteSearch(getmView().getmActivity(), null,MapUtils.convert2LatLonPoint(startLatLng),
                MapUtils.convert2LatLonPoint(endLatLng), null, (driveRouteResult, errorCode) -> {
                    LogUtils.i("driveRouteResult " + errorCode);
                    if (errorCode == AMapException.CODE_AMAP_SUCCESS){
                        if (driveRouteResult != null && driveRouteResult.getPaths() != null && !driveRouteResult.getPaths().isEmpty()){
                            List<LatLng> list = MapUtils.getLatlngsByDrivePath(driveRouteResult.getPaths().get(0));
                            if (list != null && list.size() > 0){
                                getmBinding().takeMap.addDriverRoute(list, R.drawable.bg_polyline_gray);
                                getmBinding().takeMap.animateCamera(list, 100, 100, 100, 100);
                            }
                        }
                    }
                });
        // The second search, from the driver's cached fix to the pickup point, runs only when that
        // fix reports success.
        AMapLocation mapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (mapLocation != null && mapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS){
            LatLonPoint start = new LatLonPoint(mapLocation.getLatitude(),mapLocation.getLongitude());
            MapUtils.doRouteSearch(getmView().getmActivity(), null, start, MapUtils.convert2LatLonPoint(startLatLng), null, (driveRouteResult, errorCode) -> {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS){
                    if (driveRouteResult != null && driveRouteResult.getPaths() != null && !driveRouteResult.getPaths().isEmpty()){
                        DrivePath drivePath = driveRouteResult.getPaths().get(0);
                        // Distance is divided by 1000, and duration becomes whole minutes by
                        // integer division plus one, e.g. 610 seconds gives 10 + 1 = 11.
                        String distanceTime = String.format(ResUtils.getString(R.string.order_distance_time),drivePath.getDistance() /1000,
                                (drivePath.getDuration() / 60) + 1);
                        // The highlight offsets assume the formatted text splits on spaces into at
                        // least four parts. The distance is the second part, starting at index 3,
                        // and the duration is the fourth part, ending three characters before the
                        // end.
                        String[] distanceTimeSplit = distanceTime.split(" ");
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(distanceTime);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),3,3 + distanceTimeSplit[1].length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)),distanceTime.length() - 3 - distanceTimeSplit[3].length(),distanceTime.length() - 3,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        getmBinding().distanceTime.setVisibility(View.VISIBLE);
                        getmBinding().distanceTime.setText(spannableStringBuilder);
                    }
                }
            });
        }

    }


    /**
     * Receives the activity's saved state; must run before init so the map exists when markers are
     * added.
     */
    void setUpMap(Bundle mapBundle){
        getmBinding().takeMap.onCreate(mapBundle);
    }

    /**
     * Stores the map's state in the activity's bundle so setUpMap can restore it on re-creation.
     */
    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().takeMap.onSaveInstanceState(outState);
    }


    /**
     * The map view requires these calls to mirror the activity's lifecycle.
     */
    protected void onResume() {
        getmBinding().takeMap.onResume();
    }


    protected void onPause() {
        getmBinding().takeMap.onPause();
    }


    protected void onDestroy() {
        getmBinding().takeMap.onDestroy();
    }

    /**
     * Accept action: CJZX orders are cancelled by id and the screen closes on success; other
     * orders send a take status carrying driver and company details.
     */
    public void takeOrderClick(){
        if (isClicked() || mPersonBean == null){
            return;
        }
        if (mOrderBean.getServiceType() == Constant.ServiceType.CJZX){
            RetrofitRequest.getInstance().cancelOrderByOrderId(this, mOrderBean.getId(), new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    getmView().getmActivity().finish();
                }
            });
        }else {
            // The parameters start from the order's own fields; the status and the driver and
            // company identity are then overwritten.
            OrderStatusParams orderTakeRequestBody = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
            orderTakeRequestBody.setOrderStatus(Constant.OrderStatus.TAKE);
            orderTakeRequestBody.setDriverId(mPersonBean.getId());
            orderTakeRequestBody.setDriverName(mPersonBean.getDriverName());
            orderTakeRequestBody.setDriverPhone(mPersonBean.getDriverTelephone());
            orderTakeRequestBody.setCompanyId(mPersonBean.getCompanyId());
            orderTakeRequestBody.setCompanyName(mPersonBean.getCompanyName());
            RetrofitRequest.getInstance().updateOrder(this, orderTakeRequestBody, new RetrofitRequest.ResultListener<Long>() {
                @Override
                public void onSuccess(Result<Long> result) {
                    // Returned time is logged with the order id and the new status locally.
                    long time = result.getData();
                    // The status is stored as an int, parsed back from the value set above.
                    OrderHelper.getInstance().insertOrderLogEntity(orderTakeRequestBody.getId(), time,
                            Integer.valueOf(orderTakeRequestBody.getOrderStatus()));
                    // Real-time orders go to the ongoing-order screen through queryOrderingClick;
                    // this screen is not finished on that path.
                    if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == Constant.ReservationFlag.NO) {//实时单
                        queryOrderingClick();
                    } else {//预约单
                        getmView().getmActivity().finish();
                    }
                }

                @Override
                public void onError(Result result) {
                    // Only an explicitly unsuccessful result closes the screen, after 2 seconds on
                    // the handler of the calling thread's looper.
                    if (!result.getSuccess()) {
                        new Handler().postDelayed(() -> {
                            getmView().getmActivity().finish();
                        }, 2000);
                    }
                }
            });
        }
    }

    /**
     * Fetches the driver's current orders and opens OrderActivity for each entry whose id matches,
     * passing the server's copy rather than mOrderBean. An empty or null list does nothing.
     */
    public void queryOrderingClick(){
        if (mPersonBean == null) return;
        RetrofitRequest.getInstance().queryOrdering(this, mPersonBean.getId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                List<OrderBean> orderBeans = result.getData();
                if (orderBeans != null && orderBeans.size() > 0){
                    for (OrderBean orderBean : orderBeans){
                        if (mOrderBean.getId() == orderBean.getId()){
                            OrderActivity.start(getmView().getmActivity(),orderBean,false,
                                    false,true);
                        }
                    }
                }
            }
        });
    }

    /**
     * The refusal is sent and the screen finishes at once without waiting for the reply; the
     * driver id stays unset when no driver is logged in.
     */
    public void closeClick(){
        RefusalParams refusalParams = new RefusalParams();
        refusalParams.setId(mOrderBean.getId());
        if (mPersonBean != null) refusalParams.setDriverId(mPersonBean.getId());
        RetrofitRequest.getInstance().refusalOrders(this, refusalParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {

            }
        });
        getmView().getmActivity().finish();
    }

    /**
     * Only the container's visibility changes; the map's lifecycle calls are unaffected.
     */
    public void showMap(boolean isShow){
        if (isShow){
            getmBinding().layoutMap.setVisibility(View.VISIBLE);
        }else {
            getmBinding().layoutMap.setVisibility(View.GONE);
        }
    }
}
