/*
 * Callback contract that receives each incoming push message for handling.
 */
package com.torrovex.push.push.pushapi;

public interface IPushHandle {
    abstract void onPushMessage(PushMessage pushMessage);
}
