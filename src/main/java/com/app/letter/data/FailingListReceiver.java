/*
 * A ResultReceiver with no Handler. For result code 1 it unmasks a key with a repeating two-byte
 * XOR and looks up a parcelable list under that key in the bundle. Both that path and every other
 * result code end by throwing.
 */
package com.app.letter.data;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

class FailingListReceiver extends ResultReceiver {
    // no callback is attached, so every result ends in a NullPointerException
    @Override
    public void onReceiveResult(int resultCode, Bundle bundle) {
        if (resultCode != 1) {
            Objects.requireNonNull(null);
            throw null;
        }
        byte[] keyBytes = {};
        byte[] mask = {-94, -82};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        bundle.getParcelableArrayList(new String(keyBytes, StandardCharsets.UTF_8));
        Objects.requireNonNull(null);
        throw null;
    }

    protected FailingListReceiver() {
        super(null);
    }
}
