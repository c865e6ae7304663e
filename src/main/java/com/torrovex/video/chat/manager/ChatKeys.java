/*
 * Holds three string constants, computed once when the interface is first initialised by
 * decrypting and then decoding, plus alias names that copy them.
 */
package com.torrovex.video.chat.manager;

import com.app.live.StringDecryptor;

import com.app.apollo.KeyDecoder;

public interface ChatKeys {
    String keyA = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String keyB = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    String keyC = KeyDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    // the room's tasks, under the keys LiveStateDispatcher files them by (entry bar, dialogs, keyboard)
    String KEY_ENTRY = keyA;
    String KEY_DIALOG = keyB;
    String KEY_KEYBOARD = keyC;
    String ENTRY_MANAGER_KEY = KEY_ENTRY;
    /**
     * DIALOG and DIALOG_HOST hold the same value as KEY_DIALOG, so either name selects the same
     * entry.
     */
    String DIALOG = KEY_DIALOG;
    String DIALOG_HOST = KEY_DIALOG;
    String KEYBOARD_MANAGER_KEY = KEY_KEYBOARD;
}
