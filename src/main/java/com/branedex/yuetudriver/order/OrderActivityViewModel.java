/*
 * Drives the trip screen of one order. It shows the cards, title, slider text and route that fit
 * the order's status, and moves the status on through the server when the slider completes. At the
 * destination it asks the server for the fee before opening the arrival screen. The map must be
 * set up before init reads the order from the view; later orders come through onNewOrder.
 * mOrderBean is the order on screen and mTakeOrder the offered one. Map and navigation callbacks
 * keep LocationHelper's current location and mNaviEntity's figures up to date.
 */
package com.branedex.yuetudriver.order;

import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapNaviWidgt;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.database.entity.CalFeeEntity;
import com.branedex.yuetudriver.databinding.ActivityOrderBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.iflytek.TTSController;
import com.branedex.yuetudriver.location.LocParams;
import com.branedex.yuetudriver.menu.person.bean.PersonBean;
import com.branedex.yuetudriver.message.chat.ChatActivity;
import com.branedex.yuetudriver.order.arrive.OrderArriveActivity;
import com.branedex.yuetudriver.order.bean.FeeBean;
import com.branedex.yuetudriver.order.bean.NaviEntity;
import com.branedex.yuetudriver.order.bean.OrderBean;
import com.branedex.yuetudriver.order.evaluate.OrderEvaluateActivity;
import com.branedex.yuetudriver.order.params.FeeParams;
import com.branedex.yuetudriver.order.params.OrderStatusParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The trip of one order. The slider moves it on: taken (2) → at the pickup point (7) → passenger
 * on board, trip started (3) → at the destination, where the fee is asked for (getPriceInfo) and
 * the arrival screen opens. A second order pushed during the trip is offered in the take card.
 */
public class OrderActivityViewModel extends BaseViewModel<ActivityOrderBinding, OrderActivityView> {

    /**
     * Estimated amount as text, bound to the layout and set for each order that showOrder
     * displays.
     */
    public ObservableField<String> mTotalAmount = new ObservableField<>();

    /**
     * Set only by showOrder; isStatus and every status decision read it.
     */
    private OrderBean mOrderBean;
    /**
     * The order offered in the take card, until it is taken or the countdown ends.
     */
    private OrderBean mTakeOrder;
    /**
     * Navigation texts bound to the layout: destination, route totals, reservation time limit and
     * the live next-turn and remaining figures.
     */
    private NaviEntity mNaviEntity;
    /**
     * The logged-in driver's record, looked up by the stored user name; takeOrderClick returns
     * early when it is null.
     */
    private PersonBean mPersonBean;

    public OrderActivityViewModel(ActivityOrderBinding binding, OrderActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mNaviEntity = new NaviEntity();
        getmBinding().setNaviEntity(mNaviEntity);
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getDriverPreference().getUserName());
        getmBinding().singleSlideSure.addSlideListener(this::slideViewClick);
        // Navigation, waiting time and take cards start hidden; a status or an offer shows the
        // ones it needs.
        getmBinding().layoutNavi.setVisibility(View.GONE);
        getmBinding().layoutWaittime.setVisibility(View.GONE);
        getmBinding().layoutOrderTake.setVisibility(View.GONE);
        OrderBean orderBean = getmView().getOrderBean();
        // Without an order in the intent, only the map set up earlier is shown.
        if (orderBean == null) return;
        showOrder(orderBean);
        // Only a pushed order still in the created state gets the take card. Here the offer is
        // also the shown order, so when the countdown ends, isStatus(CREATE) holds and the screen
        // closes.
        if (getmView().isNewOrder() && TextUtils.equals(orderBean.getOrderStatus(), Constant.OrderStatus.CREATE)) {
            showTakeOrder(orderBean);
        }
    }

    /**
     * An order handed to the open screen: the same order is refreshed, a new offer goes to the take
     * card, any other order replaces the one shown.
     */
    void onNewOrder(OrderBean orderBean, boolean isNewOrder) {
        if (orderBean == null) return;
        // Example: an offer for order 5 arriving while order 3 is on its trip goes to the take
        // card and leaves order 3 shown. A push for order 3 itself, or any order that is not a
        // created offer, goes to showOrder and refreshes or replaces the screen.
        if (isNewOrder && TextUtils.equals(orderBean.getOrderStatus(), Constant.OrderStatus.CREATE)
                && (mOrderBean == null || mOrderBean.getId() != orderBean.getId())) {
            showTakeOrder(orderBean);
        } else {
            showOrder(orderBean);
        }
    }

    /**
     * Makes the order current, binds it, writes its estimated amount to both the observable field
     * and the amount view, then rebuilds the status views, which also plans a route for trip
     * statuses.
     */
    private void showOrder(OrderBean orderBean) {
        mOrderBean = orderBean;
        getmBinding().setOrderBean(orderBean);
        mTotalAmount.set(String.valueOf(orderBean.getEstimateAmount()));
        getmBinding().singleAmount.setText(String.valueOf(orderBean.getEstimateAmount()));
        updateStatusView();
    }

    /**
     * True if the current order's status equals one of the given codes. It dereferences
     * mOrderBean, so an order must have been shown first.
     */
    private boolean isStatus(String... status) {
        for (String s : status) {
            if (TextUtils.equals(mOrderBean.getOrderStatus(), s)) return true;
        }
        return false;
    }

    /**
     * Shows the cards and the slider text that belong to the order's status.
     */
    private void updateStatusView() {
        // Taken, waiting at pickup and started count as on trip; most of the visibility below
        // depends on this.
        boolean onTrip = isStatus(Constant.OrderStatus.TAKE, Constant.OrderStatus.WAIT, Constant.OrderStatus.START);
        if (onTrip) {
            // Only current orders are metered by the location receiver.
            OrderHelper.getInstance().setOrder(mOrderBean.getId(), mOrderBean);
        }
        // Sets OrderHelper's need-cal-dis flag once the trip has started.
        if (isStatus(Constant.OrderStatus.START)) {
            OrderHelper.getInstance().setNeedCalDis(true);
        }
        // The reservation notice applies only to an order with appointment flag "1" that is still
        // taken; its time limit is the reservation time formatted by TimeUtils.
        boolean reservation = TextUtils.equals(mOrderBean.getAppointmentFlag(), "1") && isStatus(Constant.OrderStatus.TAKE);
        getmBinding().layoutReservationNotice.setVisibility(reservation ? View.VISIBLE : View.GONE);
        if (reservation) {
            mNaviEntity.setReservationTimeLimit(TimeUtils.millis2String(mOrderBean.getReservationTime()));
        }
        // Cards by status: the top bar only on trip; order info and amount on trip or when
        // created; the arrival card for every other status, such as arrived, paid or cancelled;
        // the evaluate card only when paid; the slider on trip or arrived.
        getmBinding().layoutTop.setVisibility(onTrip ? View.VISIBLE : View.GONE);
        getmBinding().layoutOrderInfo.setVisibility(onTrip || isStatus(Constant.OrderStatus.CREATE) ? View.VISIBLE : View.GONE);
        getmBinding().layoutAmount.setVisibility(onTrip || isStatus(Constant.OrderStatus.CREATE) ? View.VISIBLE : View.GONE);
        getmBinding().layoutOrderArrive.setVisibility(onTrip || isStatus(Constant.OrderStatus.CREATE) ? View.GONE : View.VISIBLE);
        getmBinding().layoutEvaluate.setVisibility(isStatus(Constant.OrderStatus.PAY) ? View.VISIBLE : View.GONE);
        getmBinding().singleSlideSure.setVisibility(onTrip || isStatus(Constant.OrderStatus.ARRIVE) ? View.VISIBLE : View.GONE);
        String title;
        String notice;
        // Stays empty for cancelled, paid, created and any unlisted status, whose slider is hidden
        // by the visibility rules above.
        String slide = "";
        if (isStatus(Constant.OrderStatus.TAKE)) {
            title = "去接乘客";
            notice = "请尽快前往上车点";
            slide = "到达上车点";
        } else if (isStatus(Constant.OrderStatus.WAIT)) {
            title = "等待乘客";
            notice = "已到达上车点，请等待乘客上车";
            slide = "接到乘客，开始行程";
        } else if (isStatus(Constant.OrderStatus.START)) {
            title = "行程中";
            notice = "行程中，请安全驾驶";
            slide = "到达目的地";
        } else if (isStatus(Constant.OrderStatus.ARRIVE)) {
            title = "已到达";
            notice = "已到达目的地，请确认费用";
            slide = "确认费用";
        } else if (isStatus(Constant.OrderStatus.DESTROY)) {
            title = "订单详情";
            notice = "订单已取消";
        } else {
            title = "订单详情";
            notice = isStatus(Constant.OrderStatus.PAY) ? "订单已完成" : "新订单";
        }
        getmView().setActionBarTitle(title);
        getmBinding().textNotice.setText(notice);
        // The same text is used before and after the slide completes.
        getmBinding().singleSlideSure.setBgText(slide);
        getmBinding().singleSlideSure.setBgTextComplete(slide);
        if (onTrip) {
            // Before the pickup the route leads to the passenger, afterwards to the destination.
            boolean toStart = isStatus(Constant.OrderStatus.TAKE);
            mNaviEntity.setDestination(toStart ? mOrderBean.getReservationAddress() : mOrderBean.getDestinationAddress());
            // The route is planned from the current fix each time the view is rebuilt on trip, so
            // every status step replans it.
            calculateRoute(toStart);
        }
    }

    /**
     * Fills the take card with the offer, announces it through OrderHelper and starts a 20-second
     * countdown. A newer offer replaces mTakeOrder, so an older offer's countdown no longer acts
     * at zero.
     */
    private void showTakeOrder(OrderBean orderBean) {
        mTakeOrder = orderBean;
        getmBinding().layoutOrderTake.setVisibility(View.VISIBLE);
        getmBinding().serviceItem.setText(orderBean.getServiceItemName());
        getmBinding().secondOrderEstimate.setText(String.valueOf(orderBean.getEstimateAmount()));
        getmBinding().secondOrderStart.setText(orderBean.getReservationAddress());
        getmBinding().secondOrderEnd.setText(orderBean.getDestinationAddress());
        OrderHelper.getInstance().newOrderSpeak(orderBean);
        getmBinding().countDown.setCountDownColor(R.color.color_title, R.color.color_title);
        getmBinding().countDown.setCountDownMillis(20 * 1000);
        getmBinding().countDown.start(millis -> {
            getmBinding().countDown.setText(millis + "秒");
            // An offer left alone goes away; a screen that was opened only for it closes.
            if (millis == 0 && mTakeOrder == orderBean) {
                hideTakeOrder();
                if (isStatus(Constant.OrderStatus.CREATE)) getmView().getmActivity().finish();
            }
        });
    }

    /**
     * Clearing mTakeOrder makes a countdown that is still running ignore its end; the card is
     * hidden.
     */
    private void hideTakeOrder() {
        mTakeOrder = null;
        getmBinding().layoutOrderTake.setVisibility(View.GONE);
    }

    /**
     * 接单：the offered order is taken with this driver's and company's details (status 2).
     */
    public void takeOrderClick() {
        // Returns early when isClicked reports true, when there is no offer, or when the driver
        // record is missing.
        if (isClicked() || mTakeOrder == null || mPersonBean == null) {
            return;
        }
        // Kept in a local so the callback updates the order that was taken, even if another offer
        // replaces mTakeOrder meanwhile.
        OrderBean takeOrder = mTakeOrder;
        OrderStatusParams params = OrderHelper.getInstance().orderBean2StatusParams(takeOrder);
        params.setOrderStatus(Constant.OrderStatus.TAKE);
        params.setDriverId(mPersonBean.getId());
        params.setDriverName(mPersonBean.getDriverName());
        params.setDriverPhone(mPersonBean.getDriverTelephone());
        params.setCompanyId(mPersonBean.getCompanyId());
        params.setCompanyName(mPersonBean.getCompanyName());
        RetrofitRequest.getInstance().updateOrder(this, params, new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                // Logs status 2 with the value the server returned, marks the order taken locally
                // and hands it to OrderHelper.
                OrderHelper.getInstance().insertOrderLogEntity(takeOrder.getId(), result.getData(), 2);
                takeOrder.setOrderStatus(Constant.OrderStatus.TAKE);
                OrderHelper.getInstance().setOrder(takeOrder.getId(), takeOrder);
                hideTakeOrder();
                // The screen switches to the trip only when the offer is the shown order. A second
                // order taken during a trip is only handed to OrderHelper, and the current trip
                // stays on screen.
                if (mOrderBean.getId() == takeOrder.getId()) {
                    showOrder(takeOrder);
                }
            }

            @Override
            public void onError(Result result) {
                // A failed take drops the offer as well; a screen showing only a created order
                // closes.
                hideTakeOrder();
                if (isStatus(Constant.OrderStatus.CREATE)) getmView().getmActivity().finish();
            }
        });
    }

    /**
     * Taken goes to waiting, waiting to started, and started or arrived to arrive(); from arrived
     * the slider reads 确认费用 and arrive runs again, asking for the fee once more.
     */
    private void slideViewClick() {
        if (isStatus(Constant.OrderStatus.TAKE)) {
            updateStatus(Constant.OrderStatus.WAIT);
        } else if (isStatus(Constant.OrderStatus.WAIT)) {
            updateStatus(Constant.OrderStatus.START);
        } else if (isStatus(Constant.OrderStatus.START, Constant.OrderStatus.ARRIVE)) {
            arrive();
        }
        // Reset at once so the slider can be used again if the request fails.
        getmBinding().singleSlideSure.reset();
    }

    /**
     * Sends the new status for the shown order. Only after the server accepts it is the status
     * logged, set locally and redrawn, so a failed request leaves the local status unchanged.
     */
    private void updateStatus(String status) {
        OrderStatusParams params = OrderHelper.getInstance().orderBean2StatusParams(mOrderBean);
        params.setOrderStatus(status);
        RetrofitRequest.getInstance().updateOrder(this, params, new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                // The log times give the waiting (7 → 3) and driving (from 3) minutes of the fee.
                OrderHelper.getInstance().insertOrderLogEntity(mOrderBean.getId(), result.getData(), Integer.valueOf(status));
                mOrderBean.setOrderStatus(status);
                updateStatusView();
            }
        });
    }

    /**
     * 到达目的地：the metered distance and times ask the fee, then the arrival screen confirms it.
     * Orders the app does not meter (taxi meter, intercity) go there without a fee.
     */
    private void arrive() {
        if (!OrderHelper.getInstance().isNeedCalDisOrder(mOrderBean)) {
            OrderArriveActivity.start(getmView().getmActivity(), mOrderBean, null, null);
            return;
        }
        // The metered record for this order; without one, distance, duration and waiting time are
        // all sent as 0.
        CalFeeEntity entity = OrderHelper.getInstance().getCalFeeEntity(mOrderBean.getId());
        float distance = 0;
        float duration = 0;
        float waitTime = 0;
        if (entity != null) {
            // Null fields count as 0, and the distance is divided by 1000: a stored 12500 is sent
            // as 12.5.
            distance = (entity.getDistance() == null ? 0 : entity.getDistance()) / 1000f;
            duration = entity.getConsumeDuration() == null ? 0 : entity.getConsumeDuration();
            waitTime = entity.getWaitDuration() == null ? 0 : entity.getWaitDuration();
        }
        FeeParams feeParams = new FeeParams(distance, duration, waitTime, mOrderBean.getServiceType(), 1,
                null, null, mOrderBean.getServiceItem(), mOrderBean.getCarpoolFlag());
        RetrofitRequest.getInstance().getPriceInfo(this, feeParams, new RetrofitRequest.ResultListener<List<FeeBean>>() {
            @Override
            public void onSuccess(Result<List<FeeBean>> result) {
                List<FeeBean> list = result.getData();
                // Only the first fee entry is used; an empty or missing list opens the arrival
                // screen without a fee or fee list.
                FeeBean feeBean = list != null && list.size() > 0 ? list.get(0) : null;
                OrderArriveActivity.start(getmView().getmActivity(), mOrderBean, feeBean,
                        feeBean == null ? null : feeBean.getFeeList());
            }

            @Override
            public void onError(String err) {
                getmView().showTip(err);
            }
        });
    }

    public void evaluateClick() {
        OrderEvaluateActivity.start(getmView().getmActivity(), mOrderBean, false);
    }

    /**
     * Opens the chat for this order; the member id is passed as text, and the chat uses it as the
     * passenger id.
     */
    public void messageBtnClick() {
        ChatActivity.start(getmView().getmActivity(), mOrderBean.getMemberName(),
                String.valueOf(mOrderBean.getMemberId()), mOrderBean.getOrderNo());
    }

    public void phoneBtnClick() {
        String mobile = mOrderBean.getOrderPhone();
        // Dials only a number that StringUtils accepts as a mobile number; otherwise it shows a
        // tip.
        if (StringUtils.isMobileNumber(mobile)) {
            PhoneUtils.dial(mobile);
        } else {
            getmView().showTip("号码不正确！");
        }
    }

    public void locatingClick() {
        getmBinding().singleMap.startSingleLocation();
    }

    /**
     * Enters navigation: hides the toolbar and the top card, shows the navigation card, sets
     * LocationHelper's navigation flag and starts GPS navigation.
     */
    public void naviBtnClick() {
        getmView().showToolbar(false);
        getmBinding().layoutTop.setVisibility(View.GONE);
        getmBinding().layoutNavi.setVisibility(View.VISIBLE);
        LocationHelper.getInstance().setIsNaviLocation(true);
        getmBinding().singleMap.startNaviGps();
    }

    /**
     * Undoes naviBtnClick, then animates the camera over the points of the navigator's path. The
     * path is read before stopNavi is called.
     */
    public void naviCloseBtnClick() {
        getmView().showToolbar(true);
        getmBinding().layoutTop.setVisibility(View.VISIBLE);
        getmBinding().layoutNavi.setVisibility(View.GONE);
        LocationHelper.getInstance().setIsNaviLocation(false);
        AMapNaviPath path = getmBinding().singleMap.getAMapNavi().getNaviPath();
        getmBinding().singleMap.getAMapNavi().stopNavi();
        if (path != null && path.getCoordList() != null && path.getCoordList().size() > 0) {
            List<LatLng> latLngs = new ArrayList<>();
            for (NaviLatLng naviLatLng : path.getCoordList()) {
                latLngs.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
            }
            getmBinding().singleMap.animateCamera(latLngs, 50, 50, 300, 300);
        }
    }

    /**
     * Plans the route from the current fix to the pickup point or to the destination.
     */
    private void calculateRoute(boolean toStart) {
        // With no known location, the route start is passed to the widget as null.
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        NaviLatLng start = location == null ? null : new NaviLatLng(location.getLatitude(), location.getLongitude());
        // Pickup coordinates while the order is taken, otherwise the destination's.
        NaviLatLng end = toStart ? new NaviLatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude())
                : new NaviLatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
        getmBinding().singleMap.calculateDriveRoute(start, end, null);
    }

    /**
     * Runs before init: it creates the map with the saved state, sets the location, start and end
     * icons, attaches both listeners and requests one fix, which mapListener stores as the current
     * location.
     */
    void setUpMap(Bundle savedInstanceState) {
        getmBinding().singleMap.onCreate(savedInstanceState);
        Bitmap locationBitmap = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_location1);
        Bitmap startBitmap = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_start);
        Bitmap endBitmap = BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap.ic_index_end);
        getmBinding().singleMap.initNaviView(locationBitmap, startBitmap, endBitmap, 0.5, 0.55);
        getmBinding().singleMap.setOnMapListener(mapListener);
        getmBinding().singleMap.setNaviListener(naviListener);
        getmBinding().singleMap.startSingleLocation();
    }

    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().singleMap.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().singleMap.onResume();
    }

    protected void onPause() {
        getmBinding().singleMap.onPause();
    }

    /**
     * Clears LocationHelper's navigation flag before the map and navigator are destroyed.
     */
    protected void onDestroy() {
        LocationHelper.getInstance().setIsNaviLocation(false);
        getmBinding().singleMap.onDestroy();
        getmBinding().singleMap.destroyAmapNavi();
    }

    private MapNaviWidgt.OnMapListener mapListener = new MapNaviWidgt.OnMapListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Each map fix becomes LocationHelper's current location, which calculateRoute uses as
            // the route start.
            LocationHelper.getInstance().setCurrentLocation(aMapLocation);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {

        }
    };

    private MapNaviWidgt.NaviListener naviListener = new MapNaviWidgt.NaviListener() {
        @Override
        public void onInitNaviSuccess() {

        }

        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult result) {
            // Totals come from the navigator's path rather than the result: length divided by 1000
            // and time by 60 in integer division, so 12345 and 1530 give 12.345 and 25.
            AMapNaviPath path = getmBinding().singleMap.getAMapNavi().getNaviPath();
            if (path == null) return;
            mNaviEntity.setTotalDistance(String.format(ResUtils.getString(R.string.order_navi_total_distance), path.getAllLength() / 1000f));
            mNaviEntity.setTotalTime(String.format(ResUtils.getString(R.string.order_navi_time), path.getAllTime() / 60));
        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult result) {
            getmView().showTip("导航规划失败");
        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

        }

        @Override
        public void onArriveDestination() {
            // Stops guidance at the destination; the order's status still changes only through the
            // slider.
            getmBinding().singleMap.getAMapNavi().stopNavi();
        }

        @Override
        public void onGetNavigationText(String text) {
            // Each navigation prompt is spoken through the TTS controller.
            TTSController.getInstance().startNaviSpeaking(text, null);
        }

        @Override
        public void onLocationChange(AMapNaviLocation location) {
            // In navigation the navigator's position is the current location (see LocationReceiver).
            AMapLocation aMapLocation = new AMapLocation("lbs");
            aMapLocation.setLatitude(location.getCoord().getLatitude());
            aMapLocation.setLongitude(location.getCoord().getLongitude());
            aMapLocation.setSpeed(location.getSpeed());
            aMapLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            aMapLocation.setAccuracy(location.getAccuracy());
            aMapLocation.setTime(location.getTime());
            aMapLocation.setBearing(location.getBearing());
            AMapLocation current = LocationHelper.getInstance().getCurrentLocation();
            if (current != null) aMapLocation.setAdCode(current.getAdCode());
            LocationHelper.getInstance().setCurrentLocation(aMapLocation);
        }

        @Override
        public void onGpsOpenStatus(boolean b) {

        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            // The step distance gets the metre suffix; the path distance is divided by 1000 and
            // the time by 60 in integer division before formatting.
            getmBinding().naviNextTurn.setIconType(naviInfo.getIconType());
            mNaviEntity.setCurStepDistance(naviInfo.getCurStepRetainDistance() + ResUtils.getString(R.string.order_navi_mi));
            mNaviEntity.setNextRoad(naviInfo.getNextRoadName());
            mNaviEntity.setPathDistance(String.format(ResUtils.getString(R.string.order_navi_remaining_distance),
                    naviInfo.getPathRetainDistance() / 1000.0f));
            mNaviEntity.setPathTime(String.format(ResUtils.getString(R.string.order_navi_time), naviInfo.getPathRetainTime() / 60));
            // The raw remaining time and distance, not divided, are also stored in LocParams.
            LocParams.getInstance().setDuration(naviInfo.getPathRetainTime());
            LocParams.getInstance().setDistance(naviInfo.getPathRetainDistance());
        }
    };
}
