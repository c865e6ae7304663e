/*
 * Holds a host's guard state: validity, price floor and step, the guard list and the current
 * guard. realEva copies another instance into this one and stamps the local update time.
 */
package com.app.user.guardin;

import java.util.ArrayList;

public class GuardinInfoMessage$GuardInfoBean {
    public long guardDuration;//守护有效期
    public int guardMinPrice = 1000;//默认最小值
    public int priceInterval = 1000;//默认每增加的最小值
    public long localTimeStamp = 0;//更新列表的时间
    public ArrayList<GuardinInfoMessage$GuardBean> guardList;//守护列表
    public boolean hasGuard;//是否有守护者
    public GuardinInfoMessage$GuardBean currentGuard;//当前守护者

    /**
     * Copies each field but sets localTimeStamp to the current time. The list and guard objects
     * are shared with other rather than copied, and a null other throws.
     */
    public void realEva(GuardinInfoMessage$GuardInfoBean other) {
        this.guardMinPrice = other.guardMinPrice;
        this.priceInterval = other.priceInterval;
        this.guardDuration = other.guardDuration;
        this.localTimeStamp = System.currentTimeMillis();
        this.guardList = other.guardList;
        this.hasGuard = other.hasGuard;
        this.currentGuard = other.currentGuard;
    }
}
