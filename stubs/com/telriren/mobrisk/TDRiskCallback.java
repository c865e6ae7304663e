// Stand-in for the device-risk SDK's blackbox callback (see TDRisk).
package com.telriren.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackbox);
}
