/*
 * Callback taking a string key, two int values and an audio byte array.
 */
package com.app.vcall.record.record;

public interface MultiPlayer$PlayerAudioOutputListener {
    void playerAudioOutput(String str, int i, int i2, byte[] bArr);
}
