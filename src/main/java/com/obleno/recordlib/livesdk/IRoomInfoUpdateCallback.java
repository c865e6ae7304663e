/*
 * Callback that receives a room info update: a string plus a string-to-string map.
 */
package com.obleno.recordlib.livesdk;

import java.util.HashMap;

public interface IRoomInfoUpdateCallback {
    void onRoomInfoUpdate(String str, HashMap<String, String> hashMap);
}
