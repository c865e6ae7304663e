package com.app.show.pages.photo.camera.face;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** Appends keyed sticker type names to builders; resolved through the project's decoder (which decodes nothing). */
public final class StickerTypeNames {
    private StickerTypeNames() {
    }

    private static String keyed(String head, String tail, String keyName) {
        return StringDecoder.decode(keyName, StringDecryptor.decrypt(head, tail));
    }

    /** Appends the keyed text and returns the whole text of the builder. */
    public static String appendDecrypted(String head, String tail, String keyName, StringBuilder builder) {
        return builder.append(keyed(head, tail, keyName)).toString();
    }
}
