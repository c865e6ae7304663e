/*
 * Integer status codes named for risk-control outcomes, all between 50800 and 50806.
 */
package com.app.live.utils;

public class ServerAddressUtils$RISK_CONTROL_STATUS {
    public static final int RISK_CAPTCHA = 50804;
    public static final int RISK_FREEZE = 50800;
    public static final int RISK_HIGHFREQUENCY = 50802;
    public static final int RISK_OTHER = 50801;
    public static final int RISK_RISK_DEVICE = 50806;
}
