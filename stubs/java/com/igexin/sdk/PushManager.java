// Stand-in for the Getui SDK's com.igexin.sdk.PushManager. There is no push service here: initialising does
// nothing, and a Getui pass-through message is delivered by calling GTIntentService's callbacks.
package com.igexin.sdk;

import android.content.Context;
import android.text.TextUtils;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
    }

    /**
     * Does nothing here; the SDK sends its callbacks to this service.
     */
    public void registerPushIntentService(Context context, Class<?> intentService) {
    }

    /** Whether the bind request was made; a null or empty alias makes none. */
    public boolean bindAlias(Context context, String alias, String sn) {
        return !TextUtils.isEmpty(alias);
    }
}
