package com.branedex.yuetudriver;

import com.branedex.yuetudriver.app.DriverApplication;
import com.facebook.soloader.SoLoader;

/** The host's part before the application starts: Fresco's SoLoader has no native library dir under Robolectric. */
public class TestDriverApplication extends DriverApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        Host.backend();
        super.onCreate();
    }
}
