/*
 * Adapter that logs a live action's success flag and passes the result on to
 * BaseLiveSDK.handleActionResult for the owning SDK.
 */
package com.obleno.recordlib.livesdk;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class LiveActionCallback implements IMLiveActionCallback {
    final BaseLiveSDK liveSDK;

    public LiveActionCallback(BaseLiveSDK sdk) {
        this.liveSDK = sdk;
    }

    @Override // com.obleno.recordlib.livesdk.IMLiveActionCallback
    public void onActionResult(boolean z, int i, Object obj) {
        liveSDK.liveLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + z);
        // A null payload is passed on as an empty string, so handleActionResult never receives
        // null here.
        if (obj == null) {
            BaseLiveSDK.handleActionResult(liveSDK, z, i, "");
        } else {
            BaseLiveSDK.handleActionResult(liveSDK, z, i, obj.toString());
        }
    }
}
