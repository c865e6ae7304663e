/*
 * Holds a single public boolean, isInWhitelist, with no behaviour of its own.
 */
package com.app.anchor.subscription.message;

public class AnchorSubRechargeWhiteMessage$Result {
    public boolean isInWhitelist;
}
