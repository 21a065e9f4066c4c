/*
 * Wraps the raw payment result map and keeps only its resultStatus entry for callers to compare.
 */
package com.rentefen.tcp.mobile.client.module.thirdpart;

import java.util.Map;

/**
 * Reads the map returned by PayTask.payV2. resultStatus "9000" means paid; it is null when the
 * map is null or has no such key.
 */
public class AlipayResult {
    private String resultStatus;

    public AlipayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        // May be null, so compare with the literal first, e.g. "9000".equals(getResultStatus()).
        return resultStatus;
    }
}
