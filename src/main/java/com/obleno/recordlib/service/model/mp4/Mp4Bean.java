/*
 * Serializable holder for one MP4 clip's metadata: name, path, text fields, size, upload start
 * time and a state code, all public fields that callers set directly.
 */
package com.obleno.recordlib.service.model.mp4;

import android.graphics.Bitmap;

import com.app.live.StringDecryptor;

import java.io.Serializable;

import crypto.FogCipherProvider;

/**
 * MP4 视频信息
 */
public class Mp4Bean implements Serializable {
    public String name;
    public String path;
    public String description;
    public String tagName;
    public String stickerid;
    /**
     * -1 is the starting value until a caller assigns a state.
     */
    public int state = -1;
    /**
     * Transient, so the first-frame Bitmap is not serialized and is null after deserialization.
     */
    public transient Bitmap firstFrame;
    public long uploadBegTime;
    public int width;
    public int height;
    public String smooth = FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String nntime = FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String rotation = FogCipherProvider.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
