package com.component.common;

public class LMNetworkStateMonitor$LMNetworkInfo {
    protected LMNetworkStateMonitor$LM_NETWORK_TYPE type;
    protected boolean available;
    protected boolean connected;
    protected int internalType;
    protected int mobileStrengths;
    protected int wifiStrengths;
    protected long eventChangeCount;

    public LMNetworkStateMonitor$LMNetworkInfo() {
        type = LMNetworkStateMonitor$LM_NETWORK_TYPE.NONE;
    }

    /**
     * @return the internalType
     */
    public int getInternalType() {
        return internalType;
    }

    /**
     * @return the type
     */
    public int getType() {
        return type.getType();
    }

    /**
     * @return whether the network is connected, available and its type lies between NONE and MAX
     */
    public boolean isActiveAndConnected() {
        return connected && available && type.getType() > LMNetworkStateMonitor$LM_NETWORK_TYPE.NONE.getType() && type.getType() < LMNetworkStateMonitor$LM_NETWORK_TYPE.MAX.getType();
    }

    /**
     * @return the isMobile
     */
    public boolean isMobile() {
        return LMNetworkStateMonitor$LM_NETWORK_TYPE.MOBILE == type;
    }

    /**
     * @return the isWifi
     */
    public boolean isWifi() {
        return LMNetworkStateMonitor$LM_NETWORK_TYPE.WIFI == type;
    }

    /**
     * @return the isOther
     */
    public boolean isOther() {
        return LMNetworkStateMonitor$LM_NETWORK_TYPE.OTHER == type;
    }

    /**
     * @return the isVPN
     */
    public boolean isVPN() {
        return LMNetworkStateMonitor$LM_NETWORK_TYPE.VPN == type;
    }
}
