/*
 * Copies the two entries out of the raw payment result map so callers can read them through
 * getters. A null map leaves both fields null, and so does any missing key. Status codes stay
 * strings and must be compared with equals.
 */
package com.Valmetor.LMTram.service;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 returns: "resultStatus" ("9000" paid, "6001"
 * cancelled, ...) and "result", the signed text to verify.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
