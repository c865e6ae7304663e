/*
 * Holds one SysWindowProvider, created when this class is first used.
 */
package com.lorbenix.lmdialogcomponent.window.impl.sys;

class LMSysWindowProvider$Holder {
    static final SysWindowProvider PROVIDER = new SysWindowProvider();

    private LMSysWindowProvider$Holder() {
    }
}
