/*
 * Single-method callback handed a boolean confirmation result when invoked.
 */
package com.app.livesdk;

public interface TermConfirmListener {
    void onTermConfirm(boolean confirmed);
}
