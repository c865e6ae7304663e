/*
 * Receives the outcome of an SVGA parse for a SubscriptionSvgaLoader. A finished parse is accepted
 * with no action, and a failed one is only written to the debug log as a warning.
 */
package com.app.anchor.subscription.presenter;

import androidx.annotation.NonNull;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import app.log2.DebugLog;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

class AnchorSubscriptionSvga$1 implements SVGAParser.ParseCompletion {
    final SubscriptionSvgaLoader this$0;

    public AnchorSubscriptionSvga$1(SubscriptionSvgaLoader org_1) {
        this.this$0 = org_1;
    }

    @Override
    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
    }

    @Override
    public void onError() {
        // Both the tag and the message are built at run time by StringDecoder, and the false flag
        // goes to DebugLog as it stands.
        DebugLog.logWarning(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
    }
}
