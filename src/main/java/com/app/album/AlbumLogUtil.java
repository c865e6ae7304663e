/*
 * Logs exceptions as warnings: logException turns the exception's full stack trace into a string
 * with Log.getStackTraceString and passes it to ModuleLog.warn under the caller's tag.
 */
package com.app.album;

import android.util.Log;

import com.app.live.StringDecryptor;

public final class AlbumLogUtil {
    public static final int defaultValue=0;
    
    static {
        StringDecryptor.decrypt(
                com.app.live.StringDecryptor.decrypt(
                      "",
                        ""
                ),
                com.app.live.StringDecryptor.decrypt(
                       "", ""
                )
        );
    }
    public static  void logException(Exception e,String tag){
        com.ralviria.recordlib.service.util.ModuleLog.warn(tag, Log.getStackTraceString(e));
    }

}
