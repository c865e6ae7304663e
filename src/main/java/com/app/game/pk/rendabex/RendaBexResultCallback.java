package com.app.game.pk.rendabex;

import com.app.common.common.ResultCallback;

/**
 * One ResultCallback class for several fire-and-forget requests and dialogs; the constructor's
 * type picks the caller. In every case the caller has already applied its change before the
 * request is sent (or the dialog has dismissed itself), so the result is only acknowledged.
 * <ul>
 *   <li>2: message deletion request, cover upload report, legion head photo selection</li>
 *   <li>3: group member permission change (the chat box state is updated before the request)</li>
 *   <li>6: periodic country/city location report</li>
 *   <li>7: fans card "already in use" tips dialog, confirm button</li>
 *   <li>8: new user send-gift guide status report</li>
 * </ul>
 */
public final class RendaBexResultCallback implements ResultCallback {

    public final int type;

    public RendaBexResultCallback(int type) {
        this.type = type;
    }

    @Override
    public final void onResult(int code, Object object) {
        // Nothing to undo or refresh for any type: the callers update their state before sending.
    }
}
