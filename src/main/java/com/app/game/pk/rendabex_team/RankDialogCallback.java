package com.app.game.pk.rendabex_team;

import com.app.live.boost.view.CommonWebViewDialog;

/** The team PK rank dialog's listener: once the page closes the control holds no rank dialog, so a tap opens a new one. */
class RankDialogCallback implements CommonWebViewDialog.WebViewDialogListener {
    private final TeamPKBaseControl control;

    RankDialogCallback(TeamPKBaseControl control) {
        this.control = control;
    }

    @Override
    public void onClose() {
        control.rankDialog = null;
    }

    @Override
    public void onJsMessage(String name, String responseCallbackName, String data) {
        // the rank page's own actions go through the dialog's web bridge; none is meant for the PK control
    }
}
