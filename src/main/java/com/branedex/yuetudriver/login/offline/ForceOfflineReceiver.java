/*
 * Ends the session on two broadcast actions: a forced-offline action, acted on only when its
 * OffLineBean token matches the stored driver token, and an account-frozen action, acted on with
 * no check. Both go through offline(), which clears the push alias, marks the driver logged out,
 * finishes every activity and opens the login screen, after which a warning dialog shows the
 * message. The dialog is created on the first broadcast and reused by later broadcasts to the same
 * receiver instance.
 */
package com.branedex.yuetudriver.login.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.igexin.sdk.PushManager;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.ui.baseactivity.manager.ActivityManager;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.yuetudriver.R;
import com.branedex.yuetudriver.login.LoginMainActivity;
import com.branedex.yuetudriver.push.jpush.TagAliasOperatorHelper;

public class ForceOfflineReceiver extends BroadcastReceiver {
    /**
     * Built lazily from the first context onReceive gets, so every later dialog on this instance
     * uses that same context.
     */
    private CustomDialog dialog;
    public static final String RECEIVER_ACTION_OFFLINE = "com.branedex.yuetudriver.login.offline.ForceOfflineReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (dialog == null) {
            dialog = new CustomDialog(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        }
        if (TextUtils.equals(intent.getAction(), "com.branedex.yuetudriver.FORCE_OFFLINE")) {
            // getExtras() is dereferenced directly, so the intent must carry extras; the bean is
            // read under the key offLineBean.
            final OffLineBean offLineBean = (OffLineBean) intent.getExtras().getSerializable("offLineBean");
            // The token check drops notices meant for another session: if the stored token differs
            // from offlineToken, nothing happens. getOfflineToken() must be non-null, since equals
            // is called on it.
            if ((offLineBean != null) && (offLineBean.getOfflineToken().equals(PreferenceImpl.getDriverPreference().getToken()))) {
                // The session is torn down before the dialog appears; both dialog callbacks are
                // empty, so pressing either button triggers nothing more.
                offline(context);
                //弹框
                dialog.showWarningDialog(R.mipmap.ic_order_tip, ResUtils.getString(context, R.string.login_offline_title), offLineBean.getMsg(), false, new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View view) {
                    }

                    @Override
                    public void onCancel(View view) {
                    }
                });
            }
        } else if (TextUtils.equals(intent.getAction(), "com.branedex.yuetudriver.ACCOUNT_FROZEN")) {
            // No token check on this action, and the text comes from string resources rather than
            // from the intent.
            offline(context);
            dialog.showWarningDialog(R.mipmap.ic_order_tip, ResUtils.getString(context, R.string.account_frozen_title), ResUtils.getString(context, R.string.account_frozen_info), false, new CustomDialog.OnClickListener() {
                @Override
                public void onOK(View view) {
                }

                @Override
                public void onCancel(View view) {
                }
            });
        }
    }

    private void offline(Context context) {
        // The same TagAliasOperatorHelper.sequence value goes to this request and, as a string, to
        // bindAlias below, and it is incremented only after both calls, so the next offline() uses
        // a new number.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean(TagAliasOperatorHelper.ACTION_SET, null, null, true);
        TagAliasOperatorHelper.getInstance().handleAction(context, TagAliasOperatorHelper.sequence, tagAliasBean);

        // bindAlias gets a null alias. Its boolean result is only logged, so a false result does
        // not stop the logout.
        boolean result = PushManager.getInstance().bindAlias(context, null, String.valueOf(TagAliasOperatorHelper.sequence));
        LogUtils.i("gtpush bindAlias: " + result);

        TagAliasOperatorHelper.sequence++;

        // The login flag is cleared and finishAll() runs before LoginMainActivity.start, which is
        // called from the receiver's context with true passed through unchanged.
        PreferenceImpl.getDriverPreference().setIsLogin(false);
        ActivityManager.finishAll();
        LoginMainActivity.start(context, true);
    }
}
