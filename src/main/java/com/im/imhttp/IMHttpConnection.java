package com.im.imhttp;

/** Holds the proxy state a request saw, as its monitor data reports it. */
public final class IMHttpConnection {
    private IMHttpConnection() {
    }

    /** The VPN state and the system HTTP/HTTPS proxies at the time of a request. */
    public static class CMProxySettings {
        public boolean mVPNState;
        public String mHttpHost;
        public int mHttpPort;
        public String mHttpsHost;
        public int mHttpsPort;

        public CMProxySettings() {
            mHttpHost = System.getProperty("http.proxyHost");
            mHttpPort = port(System.getProperty("http.proxyPort"));
            mHttpsHost = System.getProperty("https.proxyHost");
            mHttpsPort = port(System.getProperty("https.proxyPort"));
        }

        private static int port(String value) {
            try {
                return value == null ? 0 : Integer.parseInt(value.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
