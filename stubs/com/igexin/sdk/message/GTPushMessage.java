// Stand-in for the Getui push SDK: the fields every push message carries.
package com.igexin.sdk.message;

public class GTPushMessage {
    String appid;
    String clientId;
    String pkgName;

    public String getAppid() {
        return appid;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPkgName() {
        return pkgName;
    }
}
