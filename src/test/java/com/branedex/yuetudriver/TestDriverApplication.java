package com.branedex.yuetudriver;

import com.branedex.yuetudriver.app.DriverApplication;
import com.facebook.soloader.SoLoader;

/** The host's part before the application starts: Fresco's SoLoader has no native library dir under Robolectric,
 * and each test starts as a new process would (Host.fresh). */
public class TestDriverApplication extends DriverApplication {
    @Override
    public void onCreate() {
        // Both steps run before super.onCreate. Test mode stops SoLoader from looking for native
        // libraries, and fresh() clears state before the app starts building on it.
        SoLoader.setInTestMode();
        Host.fresh();
        super.onCreate();
    }
}
