package com.app;

import static com.app.live.StringDecryptor.decrypt;
import static com.app.livesdk.StringDecoder.decode;

/**
 * Tags of the places that open a dialog (MyWelviLioActivity's renew dialog), decoded once like ConstantStrings.
 */
public final class ExternCodeSites {
    public static final String ExternCloseNotify_EXTERN_TYPE_1452873334 = decode(decrypt("", ""), decrypt("", ""));
}
