/*
 * Plain data holder for a start-ad reply; new instances start with an empty token and enabled
 * false.
 */
package com.cmcm.user.ad.presenter.bo;

public class StartAdBO {
    public String token;
    public long duration;
    public int count;
    public boolean enabled;

    public int state;
    public int adType;

    public StartAdBO() {
        this.token = "";
        this.enabled = false;
    }
}
