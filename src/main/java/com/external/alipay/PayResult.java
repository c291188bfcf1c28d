/*
 * Copies three entries of the map once at construction, so later changes to the map are not seen.
 * A missing key leaves its field null, and a null map throws.
 */
package com.external.alipay;

import java.util.Map;

/**
 * The result map that Alipay's PayTask returns.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
