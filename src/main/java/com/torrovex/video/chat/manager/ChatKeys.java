package com.torrovex.video.chat.manager;

import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

public interface ChatKeys {
    String keyA = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String keyB = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String keyC = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
}
