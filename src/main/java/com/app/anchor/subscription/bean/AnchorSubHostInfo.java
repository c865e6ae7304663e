/*
 * Plain holder for a single host id string, with no logic.
 */
package com.app.anchor.subscription.bean;

public final class AnchorSubHostInfo {
    public String hostId;
}
