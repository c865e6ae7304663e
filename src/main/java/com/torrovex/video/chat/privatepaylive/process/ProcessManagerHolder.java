/*
 * Holds the single ProcessManager, created once when this holder class is initialized.
 */
package com.torrovex.video.chat.privatepaylive.process;

class ProcessManagerHolder {
    private static final ProcessManager MANAGER;

    static {
        MANAGER = new ProcessManager();
    }

    private ProcessManagerHolder() {
    }

    public static ProcessManager getInstance() {
        return MANAGER;
    }
}
