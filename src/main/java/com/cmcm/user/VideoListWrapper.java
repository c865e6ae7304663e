/*
 * Holds a Handler field and a result holder with code, success, count and data.
 */
package com.cmcm.user;

import android.os.Handler;

public class VideoListWrapper {
    Handler handler = null;

    public static class MsgResultInfo {
        public int code;
        public boolean success;
        public int count;
        public Object data;
    }
}
