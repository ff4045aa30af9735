// Stand-in for the JPush SDK's cn.jpush.android.api.JPushInterface. There is no push service here: init and the
// alias calls do nothing, and a push reaches the app as a broadcast to JPushReceiver with the actions and extras
// below (sent by a test or the host).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** The alias the push service holds for this device, null when none (not an SDK member: read by the host). */
    public static String boundAlias;

    /** Binds this device to the alias; sequence identifies the request. */
    public static void setAlias(Context context, int sequence, String alias) {
        // The alias is set at once here. The JPush SDK binds it asynchronously and reports the
        // result through a callback.
        boundAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        boundAlias = null;
    }
}
