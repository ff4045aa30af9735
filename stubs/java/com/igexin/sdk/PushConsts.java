// Stand-in for the Getui SDK's com.igexin.sdk.PushConsts (actions of GTCmdMessage).
package com.igexin.sdk;

public class PushConsts {
    public static final int SET_TAG_RESULT = 1;
    public static final int BIND_ALIAS_RESULT = 2;
    public static final int UNBIND_ALIAS_RESULT = 3;
}
