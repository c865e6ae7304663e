/*
 * Receives SDK log lines from the SDK as tag and message pairs.
 */
package com.cmcm.cmrtc.listener;

public interface RtcLogCallback {
  /**
   * 打印sdk的日志
   */
  void log(final String tag, final String message);
}
