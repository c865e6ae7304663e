/*
 * Dialog key listener that swallows the back key's release so back cannot cancel the dialog, and
 * passes every other key event on; both variants behave the same.
 */
package com.app.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int variant;

    public BackKeyListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (this.variant) {
            case 0:
                // Consumes the back key once it is released
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Returning true stops the dialog from handling the release itself, which is
                    // where back would cancel it.
                    return true;
                }
                // The back key's press and every other key return false, so the dialog's default
                // handling still runs for them.
                return false;
            default:
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return true;
                }
                return false;
        }
    }
}
