/*
 * Receives the string form of a successful sayhi response.
 */
package com.app.live.activity.sayhi;

public interface SayhiListener {
    void onSuccess(String response);
}
