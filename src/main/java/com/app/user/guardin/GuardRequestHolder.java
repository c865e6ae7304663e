/*
 * Holds one shared guard info request, created once when the class loads.
 */
package com.app.user.guardin;

public abstract class GuardRequestHolder {
    public final static GuardBarHelper$GuardInfoRequest infoRequest = new GuardBarHelper$GuardInfoRequest(null);
}
