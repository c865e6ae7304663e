package com.app.letter.view.adapter;

import android.content.DialogInterface;

/** When the confirm dialog closes, a remove button may open the next one. */
final class BlacklistAdapter$4 implements DialogInterface.OnDismissListener {
    final BlacklistAdapter adapter;

    BlacklistAdapter$4(BlacklistAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        adapter.dialogShowing = false;
    }
}
