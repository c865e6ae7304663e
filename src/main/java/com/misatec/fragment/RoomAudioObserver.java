/*
 * Forwards remote audio frames from the call room to the translation service. Each frame checks
 * that the fragment's TranslationController exists, its service is logged in and translation is
 * enabled. It then normalises the peer's language and the account's translate language. When the
 * two match, any running translation stream is stopped. Otherwise translation is started once,
 * guarded by the streaming and translationStarted flags, and frames of at least 100 bytes are
 * written once the service holds a positive streamId.
 */
package com.misatec.fragment;

import com.app.LocaleUtil;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.component.livecore.room.LMStreamAudioObserver;
import com.misatec.manager.TranslationController;

import app.crypto9.StringCrypto;

class RoomAudioObserver implements LMStreamAudioObserver {
    final CallChatFragment fragment;

    public RoomAudioObserver(CallChatFragment callChatFragment) {
        this.fragment = callChatFragment;
    }

    @Override // com.component.livecore.room.LMStreamAudioObserver
    public void onLMStreamRoomAudioObserverData(String str, byte[] bArr, int i, int i2, int i3) {
        TranslationController translationController;
        // With no controller or no login, the frame is dropped without any translation state
        // changing.
        if (this.fragment.chatServiceManager != null) {
            translationController = this.fragment.chatServiceManager;
            if (translationController.service.loggedIn) {
                String language = this.fragment.userInfo.language;
                translationController.getClass();
                if (TranslationController.isEnabled()) {
                    String language2 = AccountManager2.instance.getCurrentAccount().translateLanguage;
                    // A code that contains the given substring is replaced by one fixed value, so
                    // two codes sharing that substring compare equal at the equality check below.
                    if (language.contains(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        language = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                    if (language2.contains(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        language2 = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                    // Matching languages need no translation. The stream is stopped and
                    // translationStarted is cleared, so a later language change can start a new
                    // session.
                    if (language.equals(language2)) {
                        if (translationController.service.streaming) {
                            translationController.service.stopTranslation();
                        }
                        translationController.translationStarted = false;
                    } else {
                        // A new translation starts only when the service is logged in, not
                        // streaming and not already started, so repeated frames do not restart it.
                        if (!translationController.service.streaming && translationController.service.loggedIn && !translationController.translationStarted) {
                            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            // An empty target falls back to the device's default locale language,
                            // for example "en" on an English-language device.
                            if (language2.isEmpty()) {
                                language2 = LocaleUtil.getDefaultLocale().getLanguage();
                                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            }
                            // An empty source language is replaced with a fixed code, so
                            // translate() always receives a non-empty source.
                            if (!language.isEmpty()) {
                                translationController.translate(language, language2);
                            } else {
                                translationController.translate(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), language2);
                            }
                        }
                        // Each frame is stamped with the time it arrived here and written with
                        // that time.
                        long currentTimeMillis = System.currentTimeMillis();
                        if (bArr != null && bArr.length != 0) {
                            // Frames shorter than 100 bytes are skipped: a 60-byte frame is
                            // dropped, while a 320-byte frame is written if streamId is positive.
                            if (bArr.length < 100) {
                                StringCrypto.decryptString(androidx.work.impl.workers.a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                            } else if (translationController.service.streamId > 0) {
                                translationController.service.writeVoiceData(bArr, currentTimeMillis);
                            }
                        } else {
                            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                    }
                }
            }
        }
    }
}
