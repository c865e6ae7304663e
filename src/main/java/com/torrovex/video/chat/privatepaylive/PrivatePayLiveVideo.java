/*
 * Read-only contract for a video's cover, host name and video id strings.
 */
package com.torrovex.video.chat.privatepaylive;

public interface PrivatePayLiveVideo {
    String getCover();
    String getHostName();
    String getVid();
}
