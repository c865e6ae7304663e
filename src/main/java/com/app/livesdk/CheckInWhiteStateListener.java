/*
 * Single-method callback that receives one boolean state flag.
 */
package com.app.livesdk;

public interface CheckInWhiteStateListener {

    void onCheckInWhiteStateListner(boolean isWhite);
}
