/*
 * Receives broadcast location fixes, filters them, and feeds two paths: batch uploads of fixes to
 * the server, and per-order distance and time rows in the local database. onReceive takes the fix
 * from the intent bundle, or the helper's current location during navigation. Only a changed,
 * successful fix accurate to 200 m or better is sent through Messenger, stored as the current
 * location and, when uploads are needed, cached and passed to uploadLocation. saveLocation then
 * measures the step from each order's last stored point, directly or through a route distance
 * search for jumps over 1000 m. insertLocDis stamps the step with server time, or with device time
 * on failure, and setGpsData stores a CalFeeEntity and updates the LocParams and DurtionTime
 * totals. A failed time request sets the GPS error flag, which makes later uploads also resend the
 * flagged rows.
 */
package com.branedex.yuetudriver.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.http.Result;
import com.branedex.yuetudriver.app.Constant;
import com.branedex.yuetudriver.database.DBHelper;
import com.branedex.yuetudriver.database.entity.CalFeeEntity;
import com.branedex.yuetudriver.http.RetrofitRequest;
import com.branedex.yuetudriver.order.OrderHelper;
import com.branedex.yuetudriver.order.take.DurtionTime;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置信息广播
 */
public class LocationReceiver extends BroadcastReceiver {
    /**
     * Action the sender must use; onReceive ignores every other action.
     */
    public static final String RECEIVER_ACTION_LOCATION = "com.branedex.yuetudriver.location.LocationReceiver";
    /**
     * Key of the bundle inside the intent; KEY_AMAPLOCATION below is the key of the parcelled fix
     * inside that bundle.
     */
    public static final String KEY_BUNDLE = "BUNDLE";
    public static final String KEY_AMAPLOCATION = "AMAPLOCATION";
    //每次上传位置数量
    private static final int UPLOAD_LOCATION_COUNT = 300;
    private static final String TAG = "LocationReceiver   ";
    /**
     * Counts batches the server accepted; it is reset to 0 when uploadLocation finds the cache
     * empty and is otherwise only logged.
     */
    private int mUpLoadIndex = 0;
    /**
     * Reused list: it is cleared and refilled for each batch, and the request receives a copy of
     * it.
     */
    private ArrayList<LocParams> mLocParamsList;
    /**
     * Passed into each MapUtils.doDistanceSearch call and replaced by the object that call
     * returns.
     */
    private DistanceSearch mDistanceSearch;
    /**
     * The resend success callback walks this field as it is when the callback runs, not a copy, so
     * it marks whatever rows the list holds at that moment.
     */
    private List<CalFeeEntity> calFeeEntities;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i(TAG + "onReceive:" + intent.getAction());
        if (TextUtils.equals(intent.getAction(), RECEIVER_ACTION_LOCATION)) {
            Bundle bundle = intent.getBundleExtra(KEY_BUNDLE);
            if (null != bundle) {
                AMapLocation lastLocation = bundle.getParcelable(KEY_AMAPLOCATION);
                // During navigation the helper's current location replaces the broadcast fix, but
                // the raw parcel is still passed to isLocationChanged below.
                if (LocationHelper.getInstance().isNaviLocation()) {
                    lastLocation = LocationHelper.getInstance().getCurrentLocation();
                }
                //检查定位是否有变化
                if (lastLocation != null) {
                    // Compares the chosen fix, the raw broadcast fix and the stored current
                    // location; the rule that decides "changed" lives in LocationHelper.
                    boolean isLocationChanged = LocationHelper.getInstance().isLocationChanged(lastLocation,
                            bundle.getParcelable(KEY_AMAPLOCATION), LocationHelper.getInstance().getCurrentLocation());
                    // Accuracy of 150.0 passes and 250.0 is dropped; a dropped fix leaves the
                    // stored current location unchanged and writes nothing to the database.
                    if (isLocationChanged && lastLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS && lastLocation.getAccuracy() <= 200.0F) {
                        //分发数据
                        Messenger.getDefault().send(lastLocation, Constant.MessengerConstants.UPDATE_LOCATION);
                        LocationHelper.getInstance().setCurrentLocation(lastLocation);
                        // Caching and upload happen only when the helper asks for them; the
                        // database save below runs for every accepted fix either way.
                        if (LocationHelper.getInstance().isNeedUpload()) {
                            //保存定位信息
                            LocationHelper.getInstance().addLocationsCache(lastLocation);
                            //检查是否需要上传位置
                            uploadLocation();
                        }
                        //插入本地数据库
                        saveLocation(lastLocation);
                    }
                }
            }
        }
    }

    /**
     * 上传位置信息 300条位置上传一次 及 gps异常 上传
     */
    private void uploadLocation() {
        // Cache is owned by LocationHelper and read in place, so the subList below is a view onto
        // it, not a copy.
        List<AMapLocation> locationsCache = LocationHelper.getInstance().getLocationsCache();
        if (locationsCache.size() > 0) {
            //如果超过规定上传的数据条数，分多次进行上传。
            int quotient = locationsCache.size() / UPLOAD_LOCATION_COUNT;
            int residue = locationsCache.size() % UPLOAD_LOCATION_COUNT;
            // Each call sends at most one batch: 750 cached gives quotient 2, residue 150 and
            // endIndex 300, leaving 450 for later fixes; 120 cached gives endIndex 120.
            final int endIndex = quotient > 0 ? UPLOAD_LOCATION_COUNT : residue;
            LogUtils.d("-------------------------------------------------------------\nmUpLoadIndex = " + mUpLoadIndex + "   locationsCache.size() = " + locationsCache.size() + "  quotient = " + quotient + "  residue = " + residue + "  endIndex = " + endIndex);
            //sublist[start,end)
            List<AMapLocation> subList = locationsCache.subList(0, endIndex);

            if (mLocParamsList == null) {
                mLocParamsList = new ArrayList<>();
            } else {
                mLocParamsList.clear();
            }
            // Params are built from the view before removeLocList shrinks the cache, after which
            // the view must not be used again.
            for (AMapLocation location : subList) {
                // Identity, status and trip totals are read from the shared instance at send time,
                // not at the time of the fix; bearing, position, speed, accuracy, time and area
                // code come from the cached fix.
                LocParams locParams = new LocParams(
                        LocParams.getInstance().getDriverId(),
                        LocParams.getInstance().getLoginId(),
                        LocParams.getInstance().getCompanyId(),
                        LocParams.getInstance().getCarId(),
                        LocParams.getInstance().getCarName(),
                        LocParams.getInstance().getStatus(),
                        LocParams.getInstance().getType(),
                        LocParams.getInstance().getServiceItem(),
                        location.getBearing(),
                        location.getLatitude(),
                        location.getLongitude(),
                        location.getSpeed(),
                        location.getAccuracy(),
                        location.getTime(),
                        location.getAdCode(),
                        LocParams.getInstance().getDistance(),
                        LocParams.getInstance().getDuration(),
                        LocParams.getInstance().getDistanceTraveled(),
                        LocParams.getInstance().getDurationTraveled());
                mLocParamsList.add(locParams);
            }

            //如果是GPS异常状况
            if (NetworkUtils.isConnected() && PreferenceImpl.getDriverPreference().getGpsError()) {
                // This resend path runs only with a connection and the stored error flag set, and
                // goes out as a separate request alongside the normal batch.
                if (calFeeEntities == null) {
                    calFeeEntities = new ArrayList<>();
                }else {
                    calFeeEntities.clear();
                }
                // With no order ids this list stays empty and is still sent.
                ArrayList<LocParams> gpsErrorParams = new ArrayList<>();
                ArrayList<Integer> orderIds = OrderHelper.getInstance().getmOrderIds();
                if(orderIds != null && orderIds.size() >0) {
                    for (int id : orderIds) {
                        // Flagged rows for each order are kept both to build the resend params and
                        // to be marked after success.
                        List<CalFeeEntity> orderEntities = OrderHelper.getInstance().getCalFeeGpsErrorEntity(id);
                        calFeeEntities.addAll(orderEntities);
                        for (CalFeeEntity entity : orderEntities) {
                            // Built the same way as the batch params, but from stored rows, with
                            // the area code taken from the shared instance.
                            LocParams locParams = new LocParams(
                                    LocParams.getInstance().getDriverId(),
                                    LocParams.getInstance().getLoginId(),
                                    LocParams.getInstance().getCompanyId(),
                                    LocParams.getInstance().getCarId(),
                                    LocParams.getInstance().getCarName(),
                                    LocParams.getInstance().getStatus(),
                                    LocParams.getInstance().getType(),
                                    LocParams.getInstance().getServiceItem(),
                                    entity.getBearing(),
                                    entity.getLatitude(),
                                    entity.getLongitude(),
                                    entity.getSpeed(),
                                    entity.getAccuracy(),
                                    entity.getLocTime(),
                                    LocParams.getInstance().getAdcode(),
                                    LocParams.getInstance().getDistance(),
                                    LocParams.getInstance().getDuration(),
                                    LocParams.getInstance().getDistanceTraveled(),
                                    LocParams.getInstance().getDurationTraveled());
                            gpsErrorParams.add(locParams);
                        }
                    }

                }
                RetrofitRequest.getInstance().saveLocList(gpsErrorParams, new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        // On success the flag is cleared and every resent row gets push flag 0;
                        // onError changes nothing, so the flag stays set and the next connected
                        // upload resends again.
                        PreferenceImpl.getDriverPreference().setGpsError(false);
                        for(CalFeeEntity entity : calFeeEntities) {
                            entity.setIsPush(0);
                            DBHelper.getInstance().updateCalFee(entity);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
            }

            // The batch leaves the cache as it is sent, so a fix that comes before the answer is neither
            // sent again nor dropped with it; a failed batch is not retried. The request gets its own
            // copy of the reused list.
            LocationHelper.getInstance().removeLocList(endIndex);
            RetrofitRequest.getInstance().saveLocList(new ArrayList<>(mLocParamsList), new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    // Counted only on success; a failed batch is not counted.
                    mUpLoadIndex++;
                }

                @Override
                public void onError(String msg) {
                }
            });
        } else {
            mUpLoadIndex = 0;
        }
    }

    /**
     * 将定位信息记录到数据库
     *
     * @param location
     */
    private void saveLocation(AMapLocation location) {
        // New fix is the end point of the step for every order id in the loop.
        LatLonPoint endPoint = new LatLonPoint(location.getLatitude(), location.getLongitude());
        ArrayList<Integer> orderIds = OrderHelper.getInstance().getmOrderIds();
        if(orderIds != null && orderIds.size() > 0) {
            for (int id : orderIds) {
                //curPoint->上一条经纬度     endPoint->最新经纬度
                LatLonPoint curPoint = null;
                float distance = 0;
                // With no stored row for the order, curPoint stays null and the fix is stored with
                // distance 0, so no step is measured.
                CalFeeEntity feeEntity = OrderHelper.getInstance().getCalFeeEntity(id);
                if (feeEntity != null) {
                    // Missing coordinates, distance or fix time in the stored row default to 0.
                    curPoint = new LatLonPoint(feeEntity.getLatitude() == null ? 0 : feeEntity.getLatitude(), feeEntity.getLongitude() == null ? 0 : feeEntity.getLongitude());
                    distance = feeEntity.getDistance() == null ? 0 : feeEntity.getDistance();
                }
                // When isNeedCalDis is false the fix is stored with the old total, so the distance
                // does not grow.
                if (curPoint != null && OrderHelper.getInstance().isNeedCalDis()) {
                    //时间差 ,单位 : 毫秒
                    long dur = location.getTime() - (feeEntity.getLocTime() == null ? 0 : feeEntity.getLocTime());
                    float curDis = AMapUtils.calculateLineDistance(MapUtils.convert2LatLng(curPoint), MapUtils.convert2LatLng(endPoint));
                    //超过一定范围 ， 先规划在测距。（防止由于GPS信号不好等原因，会有较大跳动。）
                    if (curDis > 1000) {
                        // Straight-line steps over 1000 m use the route distance instead, e.g.
                        // 1200 m goes to the search while 800 m is added directly.
                        distanceSearch(id, location, endPoint, curPoint, distance, dur);
                    } else {
                        // Step of at most 1000 m is added to the old total, e.g. 2500 + 300 gives
                        // 2800 m stored.
                        dealDisDur(id, location, dur, distance, curDis);
                    }
                } else {
                    insertLocDis(id, location, distance);
                }
            }
        }

    }

    private void distanceSearch(int id, AMapLocation location, LatLonPoint endPoint, LatLonPoint curPoint, float distance, long dur) {
        List<LatLonPoint> startPoints = new ArrayList<>();
        startPoints.add(curPoint);

        // When the callback runs it adds to the total read before the search; a failed search
        // stores neither a row nor any distance for this fix.
        mDistanceSearch = MapUtils.doDistanceSearch(Utils.getApp(), mDistanceSearch, startPoints, endPoint, (result, errorCode) -> {
            // Only the first result is used, since exactly one start point was given.
            if (AMapException.CODE_AMAP_SUCCESS == errorCode && result != null && result.getDistanceResults() != null) {
                dealDisDur(id, location, dur, distance, result.getDistanceResults().get(0).getDistance());
            }
        });
    }

    //处理时间速度距离
    private void dealDisDur(int id, AMapLocation location, long dur, float distance, float curDis) {
        // Speed and dur only reach the log; the stored total is the old distance plus this step.
        float speed = location.getSpeed();
        LogUtils.i("speed : " + speed + "   duration : " + dur + "    oldDis : " + distance + "    dis : " + curDis);
        insertLocDis(id, location, distance + curDis);
    }

    //写入数据库
    private void insertLocDis(int id, AMapLocation location, float distance) {
        // Success stamps the row with server time and gpsError 0; failure uses the fix time,
        // gpsError 1, and sets the error flag that uploadLocation checks.
        RetrofitRequest.getInstance().getCurrentTime(new RetrofitRequest.ResultListener<Long>() {
            @Override
            public void onSuccess(Result<Long> result) {
                long times = result.getData();
                setGpsData(id, location, distance, times, 0);
            }

            @Override
            public void onError(String s) {
                CalFeeEntity entity = OrderHelper.getInstance().getCalFeeEntity(id);
                if (location == null) {
                    setGpsData(id, location, distance, entity.getLocTime(), 1);
                } else {
                    setGpsData(id, location, distance, location.getTime(), 1);
                }
                PreferenceImpl.getDriverPreference().setGpsError(true);
            }
        });
    }

    private void setGpsData(int id, AMapLocation location, float distance, long nowTime, int gpsError) {
        // Log times for codes 7 and 3, taken from OrderHelper; a value of 0 or less counts as not
        // logged and leaves that time at 0.
        long driveTime = OrderHelper.getInstance().getOrderLogTime(id, 7);
        long startTime = OrderHelper.getInstance().getOrderLogTime(id, 3);
        float waitTime = 0;
        float valueTime = 0;
        long lt;
        if (driveTime > 0 && startTime > 0) {
            //等待时长，单位：分钟
            lt = (startTime - driveTime) / 1000;
            waitTime = lt / 60f;
        }
        if (startTime > 0) {
            //行驶时长，单位：分钟
            lt = (nowTime - startTime) / 1000;
            valueTime = lt / 60f;
            Log.e("@lmn网络时间", "" + nowTime);
            Log.e("@lmn开始时间", "" + startTime);
            Log.e("@lmn_时长", "" + valueTime);
        }

        Log.e("@lmn_时长2", "" + valueTime);

        // These static totals are overwritten each time this method runs, so with several orders
        // they hold whichever order's call ran last.
        DurtionTime.Durtion = valueTime;
        DurtionTime.waitTime = waitTime;
        DurtionTime.dis = distance;
        // Minutes are turned back into whole seconds for the upload params, e.g. 2.5 gives 150,
        // and the distance is truncated to whole metres.
        LocParams.getInstance().setDurationTraveled((int) (valueTime * 60f));
        LocParams.getInstance().setDistanceTraveled((int) distance);

        CalFeeEntity entity;
        // Without a fix, the new row copies position, time and type from the order's stored row
        // and keeps only the new totals and error flag.
        if (location != null) {
            entity = new CalFeeEntity((long) id, waitTime, valueTime,
                    distance,
                    location.getLatitude(),
                    location.getLongitude(),
                    location.getTime(),
                    location.getAccuracy(),
                    location.getBearing(),
                    location.getSpeed(), location.getLocationType(), gpsError);
        } else {
            CalFeeEntity feeEntity = OrderHelper.getInstance().getCalFeeEntity(id);
            entity = new CalFeeEntity((long) id, waitTime, valueTime,
                    distance,
                    feeEntity.getLatitude(),
                    feeEntity.getLongitude(),
                    feeEntity.getLocTime(),
                    feeEntity.getAccuracy(),
                    feeEntity.getBearing(),
                    feeEntity.getSpeed(), feeEntity.getLocType(), gpsError);
        }
        // Stored through OrderHelper, which saveLocation also queries for the starting point of
        // each later step.
        OrderHelper.getInstance().insertCalFeeEntity(entity);
    }
}
