/*
 * Callbacks a view implements to learn when an active-status check starts, when info updates with
 * flag bits, and when it completes.
 */
package com.torrovex.video.chat.presenter.nortalio.active;

import nortalio.NortaLioState;

public interface NortaLioActiveManager$UICallback {
    void onActiveInfoUpdate(@NortaLioActiveManager$ActiveStatusFlags int flags, boolean isPreTime, NortaLioState activeInfo);

    void onActiveCheckCompleted();

    void onActiveChecking();
}
