/*
 * Holds a single mutable enabled flag, which is false until it is set.
 */
package com.app.user.vip;

public final class VipSwitch {

    public boolean enabled;
}
