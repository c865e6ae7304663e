package com.app.game.pk.rendabex;

import app.config.remote.RemoteConfig;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

/** The PK mode switches that the remote config hands down. */
public final class RendaBexModeHelper {
    private static final String SECTION = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private RendaBexModeHelper() {
    }

    /** Whether a user card in a room that is in a PK with another room may take the viewer to that other room; off when the config says nothing. */
    public static boolean isOuterPkEnabled() {
        return RemoteConfig.getBoolean(SECTION, "isOuterPkEnabled", false);
    }

    /** Whether the config puts PK mode on (PkGiftSender reports it with a PK room's live stats); off when it says nothing. */
    public static boolean isPkMode() {
        return RemoteConfig.getBoolean(SECTION,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
    }
}
