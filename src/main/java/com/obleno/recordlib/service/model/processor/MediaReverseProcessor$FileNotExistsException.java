package com.obleno.recordlib.service.model.processor;

import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;

public class MediaReverseProcessor$FileNotExistsException extends RuntimeException {
    public MediaReverseProcessor$FileNotExistsException(String str) {
        super(buildMessage(str));
    }

    private static String buildMessage(String str) {
        StringBuilder sb = new StringBuilder();
        CardInfo.appendTo("", "", StringDecryptor.decode("", ""), sb, str);
        return FaceCameraHelper.build("", "", StringDecryptor.decode("", ""), sb);
    }
}
