/*
 * Receives the completion callback of a MediaScannerConnection scan for a saved file. Both the
 * mode-0 branch and the default branch turn the returned content Uri into a string with
 * Objects.toString. That call yields "null" rather than throwing when the scan gave no Uri.
 */
package com.torrovex.video.chat.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.Objects;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * Fixed at construction. 0 picks the first branch and every other value the default one.
     */
    public final int mode;

    public MediaScanListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        switch (this.mode) {
            case 0: {
                StringDecoder.decode(KeyedValueHelpers.combine("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                Objects.toString(uri);
                return;
            }
            default: {
                Objects.toString(uri);
                return;
            }
        }
    }
}
