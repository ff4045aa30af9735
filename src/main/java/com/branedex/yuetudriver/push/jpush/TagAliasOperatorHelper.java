package com.branedex.yuetudriver.push.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets or clears the JPush alias of this device: set with the driver's login id after login,
 * cleared (a null alias) when the driver is put offline. sequence numbers each request.
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_SET = 2;

    /**
     * The number of the next request; the callers bump it after each one.
     */
    public static int sequence = 1;

    private static TagAliasOperatorHelper mInstance;

    /**
     * The helper keeps no instance state, so every instance behaves the same.
     */
    public static TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    /**
     * The sequence argument is what goes to JPush, not the static field of the same name.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // Only alias set requests do anything. A null bean, tag requests and other action codes
        // return at once.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction || tagAliasBean.action != ACTION_SET) {
            return;
        }
        LogUtils.i("jpush alias sequence " + sequence + ": " + tagAliasBean.alias);
        // A null or empty alias deletes the current one. That is how putting the driver offline
        // clears it.
        if (TextUtils.isEmpty(tagAliasBean.alias)) {
            JPushInterface.deleteAlias(context, sequence);
        } else {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        }
    }

    /**
     * tags: JPush tags, not used by this app (always null).
     */
    public static class TagAliasBean {
        private final int action;
        private final String alias;
        private final boolean isAliasAction;

        /**
         * tags is accepted but never stored.
         */
        public TagAliasBean(int action, Set<String> tags, String alias, boolean isAliasAction) {
            this.action = action;
            this.alias = alias;
            this.isAliasAction = isAliasAction;
        }

        public String getAlias() {
            return alias;
        }
    }
}
