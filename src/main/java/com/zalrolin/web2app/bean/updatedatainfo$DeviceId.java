/*
 * Mutable holder for five device identifier strings, each with a plain getter and setter that
 * stores or returns the value with no checks; unset fields stay null.
 */
package com.zalrolin.web2app.bean;

public class updatedatainfo$DeviceId {
    /**
     * Each field may be null on its own; nothing here requires any of them to be present.
     */
    private String imei;
    private String android_ID;
    private String advertiser_ID;
    private String idfv;
    private String idfa;

    public String getAdvertiser_ID() {
        return advertiser_ID;
    }

    public String getAndroid_ID() {
        return android_ID;
    }

    public String getIdfa() {
        return idfa;
    }

    public String getIdfv() {
        return idfv;
    }

    public String getImei() {
        return imei;
    }

    public void setAdvertiser_ID(String advertiser_ID) {
        this.advertiser_ID = advertiser_ID;
    }

    public void setAndroid_ID(String android_ID) {
        this.android_ID = android_ID;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public void setIdfv(String idfv) {
        this.idfv = idfv;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
