/*
 * Holds the single LMDialogManager, built in a static initializer that the JVM runs once, on first
 * use of this class.
 */
package com.lorbenix.lmdialogcomponent;

class LMDialogManager$Holder {
    static final LMDialogManager MANAGER;

    static {
        MANAGER = new LMDialogManager();
    }

    private LMDialogManager$Holder() {
    }
}
