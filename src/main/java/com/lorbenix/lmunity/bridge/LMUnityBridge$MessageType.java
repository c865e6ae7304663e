/*
 * These codes are used as Message.what by LMUnityBridge and switched on by its handler.
 */
package com.lorbenix.lmunity.bridge;

public class LMUnityBridge$MessageType {
    public static final int MESSAGE = 1;
    public static final int NETWORK = 2;
    public static final int REPORT = 3;
}
