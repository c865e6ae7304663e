/*
 * Plain holder pairing an integer state with a message string.
 */
package com.app.anchor.subscription.bean;

public final class AnchorSubErrorInfo {
    public int state;
    public String message;
}
