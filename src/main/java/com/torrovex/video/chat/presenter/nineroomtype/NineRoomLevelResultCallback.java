/*
 * Turns an asynchronous result into a UI update for NineRoomLevelDialog by posting a
 * NineRoomLevelUiUpdater, carrying the code and data, to the dialog's main handler.
 */
package com.torrovex.video.chat.presenter.nineroomtype;

import com.app.common.common.ResultCallback;

public final class NineRoomLevelResultCallback implements ResultCallback {

    public final NineRoomLevelDialog dialog;
    public final int type;

    public NineRoomLevelResultCallback(NineRoomLevelDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    // Each callback type posts its matching UI update to the dialog's main thread
    @Override
    public final void onResult(int code, Object data) {
        // Type numbers are remapped: 0 posts updater type 1 (account and level), 1 posts updater
        // type 0 (avatars), and any other value posts updater type 2 (room defaults).
        switch (this.type) {
            case 0:
                NineRoomLevelDialog dialog = this.dialog;
                dialog.mainHandler.post(new NineRoomLevelUiUpdater(dialog, code, data, 1));
                return;
            case 1:
                dialog = this.dialog;
                dialog.mainHandler.post(new NineRoomLevelUiUpdater(dialog, code, data, 0));
                return;
            default:
                dialog = this.dialog;
                dialog.mainHandler.post(new NineRoomLevelUiUpdater(dialog, code, data, 2));
                return;
        }
    }
}
