// Written anew: the first commit uses this class but has no file for it; it holds what the callers use.
package com.ixvatro.video.shopping.module.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * There is no no-argument constructor: every PayResult is built from a map, and the setters can
 * change fields afterwards.
 */
public class PayResult {
    private String result;
    private String resultStatus;
    private String memo;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Reads the pay SDK's answer: its "resultStatus", "result" and "memo" entries.
     */
    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null, the same result as a map that has none of the
        // three keys.
        if (rawResult == null) {
            return;
        }
        // Only the three exact key names are read; TextUtils.equals is case-sensitive, so
        // "ResultStatus" is ignored like any other unknown key. A Map holds each key once, so no
        // entry can overwrite another.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example
        // resultStatus={null};memo={null};result={null} for a null map.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
