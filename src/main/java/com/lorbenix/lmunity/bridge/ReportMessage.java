/*
 * A mutable pair of code and text that LMUnityBridge fills from Unity's report call and posts to
 * the listener.
 */
package com.lorbenix.lmunity.bridge;

public final class ReportMessage {
    public String content;
    public int code;
}
