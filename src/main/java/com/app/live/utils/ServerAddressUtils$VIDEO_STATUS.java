/*
 * Integer codes 0 to 3 naming video states, held as constants.
 */
package com.app.live.utils;

public class ServerAddressUtils$VIDEO_STATUS {
    public static final int DELETE = 2;
    public static final int ONLINE = 0;
    public static final int OPERATING = 3;
    public static final int REPLAY = 1;
}
