/*
 * Immutable holder for one enabled flag that is fixed at construction.
 */
package com.app.letter.message;

public final class SwitchState {

    public final boolean isEnable;

    public SwitchState(boolean isEnable) {
        this.isEnable = isEnable;
    }
}
