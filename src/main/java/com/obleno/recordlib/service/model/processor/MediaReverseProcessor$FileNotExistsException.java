/*
 * Unchecked exception whose message buildMessage builds from a keyed text and the given file path.
 */
package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;

public class MediaReverseProcessor$FileNotExistsException extends RuntimeException {
    public MediaReverseProcessor$FileNotExistsException(String str) {
        super(buildMessage(str));
    }

    /**
     * The same StringBuilder is passed to both calls, and the message is whatever the second call
     * returns.
     */
    private static String buildMessage(String str) {
        StringBuilder sb = new StringBuilder();
        // The keyed text, then the missing file's path.
        androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decode("", ""), sb, str);
        return FaceCameraHelper.build("", "", StringDecryptor.decode("", ""), sb);
    }
}
