/*
 * Keeps a match state in an AtomicReference, with extra bits beside it. Every successful
 * compareAndSetState notifies each observer with the packed value and the status text.
 */
package com.app.game.pk.ranked;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicReference;

public final class NortaLioState {
    public final LinkedList observers = new LinkedList();
    /**
     * The reference holds boxed Integers and compareAndSet compares by reference. Transitions
     * between small values such as 0 and 1 rely on Integer caching.
     */
    public final AtomicReference state = new AtomicReference(0);

    public int bits;

    public String statusText;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    // the state goes into bits 26-30, the extra value into the remaining bits
    public final int packState() {
        // For example, state 1 with bits 45 gives 67108864 | 45 = 67108909. The 0x83ffffff mask
        // stops the bits from overwriting the state field.
        return (((int) this.state.get()) << 26 & 2080374784) | (this.bits & 0x83ffffff);
    }

    public final boolean compareAndSetState(int expect, int stateVal, int field) {
        Integer expected = expect;
        Integer update = stateVal;
        // The loop retries while the state still equals the expected value. Once it differs, the
        // method returns false without touching bits or observers.
        do {
            if (this.state.compareAndSet(expected, update)) {
                this.bits = field;
                // Every observer must implement NortaLioStatusObserver, or the cast fails during
                // notification.
                for (Iterator it = observers.iterator(); it.hasNext(); ) {
                    ((NortaLioStatusManager$NortaLioStatusObserver) it.next()).update(packState(), this.statusText);
                }
                return true;
            }
        } while (this.state.get() == expected);
        return false;
    }
}
