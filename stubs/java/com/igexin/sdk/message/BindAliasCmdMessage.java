// Stand-in for the Getui SDK's com.igexin.sdk.message.BindAliasCmdMessage: result of bindAlias (code "0" = success).
package com.igexin.sdk.message;

import com.igexin.sdk.PushConsts;

public class BindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String sn, String code) {
        super(PushConsts.BIND_ALIAS_RESULT);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
