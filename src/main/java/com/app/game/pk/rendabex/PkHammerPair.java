/*
 * Pairs two PkHammerBanner instances, self and opponent, built with the same chat callback, so
 * messages from either side reach one receiver.
 */
package com.app.game.pk.rendabex;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class PkHammerPair {
    public String lastMessage;
    public String lastTag;
    public String lastTitle;
    public final PkHammerBanner selfController;
    public final PkHammerBanner opponentController;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Each banner starts disabled, with its own handler.
     */
    public PkHammerPair(PKHammerControl$IH2HChatMsgCallBack callBack) {
        super();
        this.selfController = new PkHammerBanner(callBack);
        this.opponentController = new PkHammerBanner(callBack);
    }
}
