package com.branedex.yuetudriver.location;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.amap.api.location.AMapLocation;
import com.branedex.common.amap.LocationHelper;

/**
 * 定位服务: keeps repeated location fixes running while the app lives and hands each fix to
 * LocationReceiver, which checks, caches and uploads it.
 */
public class LocationServe extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Started in onCreate, which runs once per service instance, so repeated start commands
        // never start a second location loop.
        LocationHelper.getInstance().startLocation(this, this::sendLocation);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After the system kills the service, it creates it again and onCreate starts location
        // anew.
        return START_STICKY;
    }

    private void sendLocation(AMapLocation location) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(LocationReceiver.KEY_AMAPLOCATION, location);
        // Named explicitly: from API 26 an implicit broadcast does not reach a manifest receiver.
        Intent intent = new Intent(LocationReceiver.RECEIVER_ACTION_LOCATION);
        intent.setClass(this, LocationReceiver.class);
        intent.putExtra(LocationReceiver.KEY_BUNDLE, bundle);
        sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        // Location stops before the service is torn down, so no fix is broadcast after that.
        LocationHelper.getInstance().stopLocation();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
