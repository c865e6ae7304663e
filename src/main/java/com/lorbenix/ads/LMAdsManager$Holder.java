/*
 * Holds the single LMAdsManager, which is created when the JVM first initializes this holder
 * class.
 */
package com.lorbenix.ads;

class LMAdsManager$Holder {
    private static final LMAdsManager MANAGER = new LMAdsManager();

    private LMAdsManager$Holder() {
    }

    public static LMAdsManager getInstance() {
        return MANAGER;
    }
}
