package com.branedex.yuetudriver.push.gtpush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the Getui push SDK is initialised with (DriverApplication). The SDK runs its own
 * connection inside it; the app adds nothing, so it binds to nothing.
 */
public class GTPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Null means nothing can bind to this service; it can only be started.
        return null;
    }
}
