/*
 * Runs the order screen's map and route. init fills a NaviEntity from either the order bean, for a
 * pickup leg routed to the passenger's start, or the dispatch bean, for a trip leg routed to the
 * line's end, and asks the map widget for a driving route from the stored location. When a route
 * is found, saveRoute formats its totals and switches the screen into GPS navigation. Navigation
 * callbacks update the on-screen figures, pass remaining time and distance to LocParams and
 * replace the shared current location in LocationHelper. The slide control ends the trip on the
 * server or closes the pickup screen.
 */
package com.branedex.yuetudriver.main.cjzx.order;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapNaviWidgt;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.databinding.ActivityCjzxOrderBinding;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.iflytek.TTSController;
import com.branedex.yuetudriver.location.LocParams;
import com.branedex.yuetudriver.main.MainActivity;
import com.branedex.yuetudriver.order.bean.NaviEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CJZXOrderViewModel extends BaseViewModel<ActivityCjzxOrderBinding, CJZXOrderView> {

    /**
     * Bound to the layout, so its setters update what is shown; it is created only once, so a
     * repeated init keeps the same instance.
     */
    private NaviEntity mNaviEntity;

    public CJZXOrderViewModel(ActivityCjzxOrderBinding mBinding, CJZXOrderView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        if (mNaviEntity == null) {
            mNaviEntity = new NaviEntity();
        }
        getmBinding().setNaviEntity(mNaviEntity);
        // With no order bean there is no passenger to collect: the entity takes the line's start
        // and end, and the route goes to the end.
        if (getmView().getCJZXOrderBean() == null) {
            getmView().setActionBarTitle("行程中");
            // 终点行程
            mNaviEntity.setStartAddress(getmView().getLineDispatchBean().getStartAddress());
            mNaviEntity.setStartLatitude(getmView().getLineDispatchBean().getStartLatitude());
            mNaviEntity.setStartLongitude(getmView().getLineDispatchBean().getStartLongitude());
            mNaviEntity.setEndAddress(getmView().getLineDispatchBean().getEndAddress());
            mNaviEntity.setEndLatitude(getmView().getLineDispatchBean().getEndLatitude());
            mNaviEntity.setEndLongitude(getmView().getLineDispatchBean().getEndLongitude());
            mNaviEntity.setDestination(getmView().getLineDispatchBean().getEndAddress());
            calculateRoute(true);
        } else {
            getmView().setActionBarTitle("去接乘客");
            // The coordinates are unboxed with doubleValue, so a null coordinate in the order bean
            // throws here.
            mNaviEntity.setStartAddress(getmView().getCJZXOrderBean().getReservationAddress());
            mNaviEntity.setStartLatitude(getmView().getCJZXOrderBean().getStartLatitude
                    ().doubleValue());
            mNaviEntity.setStartLongitude(getmView().getCJZXOrderBean().getStartLongitude()
                    .doubleValue());
            mNaviEntity.setEndAddress(getmView().getCJZXOrderBean().getDestinationAddress());
            mNaviEntity.setEndLatitude(getmView().getCJZXOrderBean().getEndLatitude().doubleValue());
            mNaviEntity.setEndLongitude(getmView().getCJZXOrderBean().getEndLongitude().doubleValue
                    ());
            // In the pickup leg the destination label is the reservation address, which is the
            // same point the route targets.
            mNaviEntity.setDestination(getmView().getCJZXOrderBean().getReservationAddress());
            // false makes calculateRoute aim at the start coordinates, the pickup point.
            calculateRoute(false);
        }
        // The slide handler is added on each init call.
        getmBinding().singleSlideSure.addSlideListener(this::slideViewClick);
    }

    /**
     * Creates the map view from the saved state, gives it the location, start and end marker
     * bitmaps, and sets both listeners. This has to happen before any route request so that
     * onCalculateRouteSuccess can reach saveRoute.
     */
    void setUpMap(Bundle savedInstanceState) {
        getmBinding().singleMap.onCreate(savedInstanceState);
        Bitmap locationBitmap =
                BitmapFactory.decodeResource(getmView().getmActivity().getResources(), R.mipmap
                        .ic_index_location1);
        Bitmap startBitmap = BitmapFactory.decodeResource(getmView().getmActivity()
                .getResources(), R.mipmap.ic_index_start);
        Bitmap endBitmap = BitmapFactory.decodeResource(getmView().getmActivity().getResources(),
                R.mipmap.ic_index_end);
        getmBinding().singleMap.initNaviView(locationBitmap, startBitmap, endBitmap, 0.5, 0.55);
        getmBinding().singleMap.setOnMapListener(mapListener);
        getmBinding().singleMap.setNaviListener(naviListener);

        // The fix comes back through mapListener.onLocationChanged, which stores it in
        // LocationHelper where calculateRoute reads it.
        getmBinding().singleMap.startSingleLocation();

    }

    /**
     * 保存地图状态
     *
     * @param outState out
     */
    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().singleMap.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().singleMap.onResume();
    }

    protected void onPause() {
        getmBinding().singleMap.onPause();
    }

    protected void onDestroy() {
        // Clears the flag that saveRoute set, before the map and navigation are released.
        LocationHelper.getInstance().setIsNaviLocation(false);
        getmBinding().singleMap.onDestroy();
        getmBinding().singleMap.destroyAmapNavi();
        Messenger.getDefault().unregister(getmView().getmActivity());
    }

    /**
     * Path length is in metres and time in seconds: 12500 m gives 12.5 km. A time of 5400 s is
     * over 3600, so it uses the hour format with 1.5; 1800 s gives 30 minutes by integer division.
     */
    private void saveRoute() {
        AMapNaviPath path = getmBinding().singleMap.getAMapNavi().getNaviPath();
        float length = path.getAllLength() / 1000f;
        mNaviEntity.setTotalDistance(String.format(ResUtils.getString(R.string
                .order_navi_total_distance), length));
        String naviTime;
        if (path.getAllTime() > 60 * 60) {
            naviTime = String.format(ResUtils.getString(R.string.cjzx_navi_time_hour),
                    path.getAllTime() / 3600f);
        } else {
            naviTime = String.format(ResUtils.getString(R.string.order_navi_time), path.getAllTime()
                    / 60);
        }
        mNaviEntity.setTotalTime(naviTime);
        // The formatted time, without its first two characters, becomes the reservation time
        // limit.
        mNaviEntity.setReservationTimeLimit(naviTime.substring(2));
        // Marks that positions now come from navigation; onDestroy clears the mark again.
        LocationHelper.getInstance().setIsNaviLocation(true);
        // Navigation starts as soon as a route exists, with no tap needed.
        naviBtnClick();
    }

    /**
     * Hides the toolbar and top panel, shows the navigation panel and starts GPS navigation on the
     * calculated path.
     */
    public void naviBtnClick() {
        getmView().showToolbar(false);
        getmBinding().layoutTop.setVisibility(View.GONE);
        getmBinding().layoutNavi.setVisibility(View.VISIBLE);
        getmBinding().singleMap.startNaviGps();
    }

    public void naviCloseBtnClick() {
        getmView().showToolbar(true);
        getmBinding().layoutTop.setVisibility(View.VISIBLE);
        getmBinding().layoutNavi.setVisibility(View.GONE);
        // The path is read before stopNavi so its points can still frame the camera.
        AMapNaviPath path = getmBinding().singleMap.getAMapNavi().getNaviPath();
        getmBinding().singleMap.getAMapNavi().stopNavi();
        if (path != null) {
            List<NaviLatLng> naviLatLngs = path.getCoordList();
            List<LatLng> latLngs = new ArrayList<>();
            if (naviLatLngs != null && naviLatLngs.size() > 0) {
                for (NaviLatLng naviLatLng : naviLatLngs) {
                    latLngs.add(new LatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
                }
                // After one second the camera moves to fit every point of the route; with no path
                // or no points the view stays where it is.
                new Handler().postDelayed(() -> {
                    getmBinding().singleMap.animateCamera(latLngs, 50, 50, 300, 300);
                }, 1000);
            }
        }
    }

    public void locatingClick() {
        getmBinding().singleMap.startSingleLocation();
    }

    /**
     * On a pickup screen this only closes the activity. On a trip screen it asks the server to end
     * the order and opens the main screen only on success. The slider is reset at once, without
     * waiting for the request.
     */
    private void slideViewClick() {
        if (getmView().getCJZXOrderBean() == null) {
            //结束订单
            RetrofitRequest.getInstance().endOrderById(this, getmView().getLineDispatchBean()
                    .getId(), new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    MainActivity.start(getmView().getmActivity(), false);
                }
            });
        } else {
            getmView().getmActivity().finish();
        }
        getmBinding().singleSlideSure.reset();
    }

    private void calculateRoute(boolean naviMap) {
        // If no location has been stored yet, start stays null and the widget is given no start
        // point.
        AMapLocation location = LocationHelper.getInstance().getCurrentLocation();
        NaviLatLng start = null;
        if (location != null) {
            start = new NaviLatLng(location.getLatitude(), location.getLongitude());
        }
        NaviLatLng end;
        if (!naviMap) {
            end = new NaviLatLng(mNaviEntity.getStartLatitude(), mNaviEntity.getStartLongitude());
        } else {
            end = new NaviLatLng(mNaviEntity.getEndLatitude(),
                    mNaviEntity.getEndLongitude());
        }
        getmBinding().singleMap.calculateDriveRoute(start, end, null);
    }

    private MapNaviWidgt.OnMapListener mapListener = new MapNaviWidgt.OnMapListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // Each fix the map reports becomes the shared current location that calculateRoute
            // uses.
            LocationHelper.getInstance().setCurrentLocation(amapLocation);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition position) {

        }

    };

    private MapNaviWidgt.NaviListener
            naviListener = new MapNaviWidgt.NaviListener() {

        @Override
        public void onInitNaviSuccess() {

        }

        @Override
        public void onCalculateRouteFailure(AMapCalcRouteResult errorInfo) {
            // 计算路线失败
            Snackbar snackbar = Snackbar.make(getmBinding().getRoot(), "导航规划失败", Snackbar.LENGTH_INDEFINITE);
            ((TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text)).setTextColor(Color.WHITE);
            snackbar.setActionTextColor(ResUtils.getColor(getmView().getmActivity(), R.color
                            .color_main_page)).setAction("重试", view -> {
                        if (getmView().getCJZXOrderBean() == null) {
                            calculateRoute(true);
                        } else {
                            calculateRoute(false);
                        }
                    }).show();
        }

        @Override
        public void onReCalculateRouteForYaw() {

        }

        @Override
        public void onReCalculateRouteForTrafficJam() {

        }

        @Override
        public void onArriveDestination() {
            // Only navigation stops here; the panels set by naviBtnClick stay as they are.
            getmBinding().singleMap.getAMapNavi().stopNavi();
        }

        @Override
        public void onGetNavigationText(String naviInfo) {
            // The guidance text is spoken aloud.
            TTSController.getInstance().startNaviSpeaking(naviInfo, null);
        }

        @Override
        public void onLocationChange(AMapNaviLocation location) {
            AMapNaviPath path = getmBinding().singleMap.getAMapNavi()
                    .getNaviPath();
            List<AMapNaviStep> steps = path.getSteps();
            // The step index and link index from the navigation location select the current link's
            // coordinates on the path.
            AMapNaviStep step = steps.get(location.getCurStepIndex());
            List<AMapNaviLink> links = step.getLinks();
            List<NaviLatLng> coords = links.get(location.getCurLinkIndex()).getCoords();

            NaviLatLng naviLatLng = location.getCoord();
            // Rebuilds the navigation fix as a GPS-type AMapLocation, so code reading
            // LocationHelper gets navigation positions while it runs.
            AMapLocation aMapLocation = new AMapLocation("lbs");
            aMapLocation.setLatitude(naviLatLng.getLatitude());
            aMapLocation.setLongitude(naviLatLng.getLongitude());
            aMapLocation.setSpeed(location.getSpeed());
            aMapLocation.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
            aMapLocation.setAccuracy(location.getAccuracy());
            aMapLocation.setTime(location.getTime());
            aMapLocation.setBearing(location.getBearing());
            // The adCode carries over from the stored location, when one was stored.
            if (LocationHelper.getInstance().getCurrentLocation() != null) {
                aMapLocation.setAdCode(LocationHelper.getInstance().getCurrentLocation()
                        .getAdCode());
            }
            LocationHelper.getInstance().setCurrentLocation(aMapLocation);
        }

        @Override
        public void onGpsOpenStatus(boolean b) {
            // Each GPS status report calls openGps, which prompts only when the GPS provider is
            // off.
            getmView().openGps();
        }

        @Override
        public void onNaviInfoUpdate(NaviInfo naviInfo) {
            getmBinding().naviNextTurn.setIconType(naviInfo.getIconType());
            String curStepDistance = "";
            // Values over 1000 m switch to kilometres with one decimal, rounded half up: 1250 m
            // gives 1.25 and shows as 1.3公里. Exactly 1000 m, or 800 m, stays in metres with the
            // metre suffix.
            if (naviInfo.getCurStepRetainDistance() > 1000) {
                BigDecimal curDistance = new BigDecimal(String.valueOf(naviInfo
                        .getCurStepRetainDistance() / 1000.0f));
                curStepDistance = curDistance.setScale(1, BigDecimal.ROUND_HALF_UP).toString() +
                        "公里";
            } else {
                curStepDistance = naviInfo.getCurStepRetainDistance() +
                        ResUtils.getString(R.string.order_navi_mi);
            }
            mNaviEntity.setCurStepDistance(curStepDistance);
            mNaviEntity.setNextRoad(naviInfo.getNextRoadName());
            // Remaining metres become kilometres for the resource format, so 3456 m gives 3.456.
            float distance = naviInfo.getPathRetainDistance() / 1000.0f;
            mNaviEntity.setPathDistance(String.format(ResUtils.getString(R.string
                    .order_navi_remaining_distance), distance));

            // Remaining seconds become whole minutes by integer division, so 150 s shows as 2.
            mNaviEntity.setPathTime(String.format(ResUtils.getString(R.string.order_navi_time),
                    naviInfo.getPathRetainTime() / 60));
            // LocParams gets the raw seconds and metres, not the formatted text.
            LocParams.getInstance().setDuration(naviInfo.getPathRetainTime());
            LocParams.getInstance().setDistance(naviInfo.getPathRetainDistance());
        }

        @Override
        public void onCalculateRouteSuccess(AMapCalcRouteResult results) {
            // Each successful calculation, retries included, formats the totals again and restarts
            // navigation through saveRoute.
            saveRoute();
        }
    };
}
