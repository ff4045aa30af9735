/*
 * Receives an AliPay payment outcome: success, or failure with the SDK status and info.
 */
package com.branedex.yuetudriver.pay.ali;

public interface AliPayCallback {
    public void paySuccess();

    public void payFailure(String resultStatus, String resultInfo);
}
