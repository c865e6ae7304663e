/*
 * Callback for the result of a live action: a success flag, an integer and an optional payload
 * object.
 */
package com.obleno.recordlib.livesdk;

public interface IMLiveActionCallback {
    void onActionResult(boolean z, int i, Object obj);
}
