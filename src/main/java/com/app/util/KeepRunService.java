/*
 * Service whose start and restart hooks from KeepRunBaseService both call KeepRunHelper.keepAlive;
 * the decoded string concatenated before each call is discarded.
 */
package com.app.util;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.lorbenix.keeprun.KeepRunBaseService;
import com.lorbenix.keeprun.KeepRunHelper;

public class KeepRunService extends KeepRunBaseService {
    @Override
    public final void onKeepRunStart() {
        // The built message is not used.
        "KeepRunService".concat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        KeepRunHelper.keepAlive();
    }

    @Override
    public final void onKeepRunRestart() {
        "KeepRunService".concat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Restart repeats the start path, so keepAlive is called again on each restart.
        KeepRunHelper.keepAlive();
    }
}
