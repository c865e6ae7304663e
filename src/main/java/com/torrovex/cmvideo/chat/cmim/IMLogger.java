/*
 * Routes cmim log calls to KewlLiveLogger as "[tag] message", such as "[cmim:client] start()".
 * Debug, info and error all write the same line, so the level is not recorded there. Info also
 * goes to LogHelper, with tag and message passed separately.
 */
package com.torrovex.cmvideo.chat.cmim;

import com.cmcm.cmim.log.ILogger;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.ralviria.recordlib.service.util.LogHelper;

public class IMLogger implements ILogger {

    private static IMLogger instance;
    private static final Object lock = new Object();

    public static IMLogger getInstance() {
        synchronized(lock) {
            if(instance == null) {
                instance = new IMLogger();
            }

            return instance;
        }
    }

    private static String formatMessage(String tag, String message) {
        return "[" + tag + "] " + message;
    }

    @Override
    public final void debug(String tag, String message) {
        KewlLiveLogger.log(formatMessage(tag, message));
    }

    @Override
    public final void info(String tag, String message) {
        KewlLiveLogger.log(formatMessage(tag, message));

        LogHelper.logInfo(tag, message);
    }

    @Override
    public final void error(String tag, String message) {
        KewlLiveLogger.log(formatMessage(tag, message));
    }
}
