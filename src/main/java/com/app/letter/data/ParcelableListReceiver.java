/*
 * A ResultReceiver with no Handler, so onReceiveResult runs on the thread that sends the result.
 * On result code 1 it unmasks a key with a repeating two-byte XOR and looks up a parcelable list
 * under that key in the result bundle.
 */
package com.app.letter.data;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.nio.charset.StandardCharsets;

/**
 * 封装 ParcelableList 的 ResultReceiver
 */
class ParcelableListReceiver extends ResultReceiver {

    protected ParcelableListReceiver() {
        super(null);
    }

    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        super.onReceiveResult(resultCode, resultData);

        if (resultCode == 1) {
            byte[] keyBytes = {};
            byte[] mask = {-30, -22};
            for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
                if (j >= mask.length) {
                    j = 0;
                }
                keyBytes[i] ^= mask[j];
            }
            resultData.getParcelableArrayList(new String(keyBytes, StandardCharsets.UTF_8));
        }
    }
}
