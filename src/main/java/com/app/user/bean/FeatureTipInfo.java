package com.app.user.bean;

/** The area tip of the label page: the area the user is in and the area the lists can be switched to. */
public final class FeatureTipInfo {
    public String currentArea;
    public String currentAreaId;
    public String joinArea;
    public String joinAreaId;
}
