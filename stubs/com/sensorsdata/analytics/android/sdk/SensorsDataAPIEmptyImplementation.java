// Stand-in for the Sensors Analytics SDK: the instance handed out before the SDK is started; it drops every call.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public class SensorsDataAPIEmptyImplementation extends SensorsDataAPI {
    static final SensorsDataAPIEmptyImplementation INSTANCE = new SensorsDataAPIEmptyImplementation();

    SensorsDataAPIEmptyImplementation() {
        super(null);
    }

    @Override
    public void identify(String distinctId) {
    }

    @Override
    public void login(String loginId) {
    }

    @Override
    public void registerSuperProperties(JSONObject properties) {
    }

    @Override
    public void track(String eventName, JSONObject properties) {
    }

    @Override
    public void flush() {
    }
}
