/*
 * Logging sink that takes a tag and a message at three severity levels.
 */
package com.cmcm.cmim.log;

public interface ILogger {
    void debug(String tag, String message);

    void info(String tag, String message);

    void error(String tag, String message);
}
