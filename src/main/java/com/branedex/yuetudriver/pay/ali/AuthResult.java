package com.branedex.yuetudriver.pay.ali;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map AuthTask.authV2 returns: resultStatus, memo and result, where result is a
 * "key=value&key=value" string holding result_code ("200" = authorised) and auth_code.
 * removeBrackets strips the quotes around those values.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // With a null map all five fields stay null, so callers must check the getters for null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // With an empty or missing result string, the three raw fields are set but resultCode and
        // authCode stay null.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Splits at the first '=', so a value that itself contains '=' stays whole:
            // "auth_code=a=b" yields "a=b".
            int i = pair.indexOf('=');
            if (i < 0) continue;
            String value = pair.substring(i + 1);
            // The length check prevents an exception on a lone quote character. It matches both
            // startsWith and endsWith, and substring(1, 0) would throw.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Matched by prefix on the whole pair. If a key appears twice, the later value wins.
            if (pair.startsWith("result_code=")) resultCode = value;
            else if (pair.startsWith("auth_code=")) authCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
