/*
 * Supplies a log line on demand; YouTubePlayer$3, $4 and $6 implement it.
 */
package com.torrovex.video.chat.youtube;

public interface YouTubeLogUtils$LogProvider {
    String getLog();
}
