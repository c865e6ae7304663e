package com.app.http.check;

import android.content.Context;

/** Gives the host check the application context it reads the network state with. */
public final class LMNetworkHelper {
    public static final LMNetworkHelper instance = new LMNetworkHelper();
    public Context context;

    public static LMNetworkHelper getInstance() {
        return instance;
    }

    /** Kind of the network in use, as the host check reports it. */
    public enum LM_NETWORK_TYPE {
        NONE("none"),
        WIFI("wifi"),
        MOBILE("mobile"),
        VPN("vpn"),
        OTHER("other");

        private final String typeName;

        LM_NETWORK_TYPE(String typeName) {
            this.typeName = typeName;
        }

        public String getName() {
            return typeName;
        }
    }

    /**
     * The network state that NetworkMonitor read: its kind, the platform's finer type (internalType), whether it is
     * available and connected, signal strengths, and the count of connectivity events seen before it was read.
     */
    public static final class LMNetworkInfo {
        public LM_NETWORK_TYPE type = LM_NETWORK_TYPE.NONE;
        public int internalType;
        public boolean available;
        public boolean connected;
        public int wifiStrengths;
        public int mobileStrengths;
        public int eventChangeCount;

        public LM_NETWORK_TYPE getType() {
            return type;
        }

        public int getInternalType() {
            return internalType;
        }

        public boolean isActiveAndConnected() {
            return available && connected;
        }
    }
}
