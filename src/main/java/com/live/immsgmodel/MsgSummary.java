/*
 * Wraps one IMMsg and turns it into a compact JSON summary string. The summary holds the server
 * message id as a string, the send-state value, the send time, the peer's id and a direction
 * marker. isFromSelf compares the logged-in account's user id with the message's sender id.
 * buildSummary uses that result twice: to choose the peer and to choose the direction string.
 */
package com.live.immsgmodel;

import android.text.TextUtils;

import com.app.livesdk.StringDecoder;

import com.app.live.StringDecryptor;
import com.app.safe.SafeJsonObject;
import com.app.user.account.AccountManager2;
import com.im.imlogic.IMMsg;

public final class MsgSummary {
    public final IMMsg msg;

    public MsgSummary(IMMsg msg) {
        this.msg = msg;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a message with a null fromID counts as from
     * self when the current user id is also null.
     */
    public final boolean isFromSelf() {
        return TextUtils.equals(AccountManager2.instance.getUserId(), this.msg.fromID);
    }

    public final String buildSummary() {
        SafeJsonObject summary = new SafeJsonObject();
        summary.putObjectSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.msg.smsgid));
        // A null send_state is written as -9999 instead of throwing, which keeps "no state" apart
        // from any real state value.
        summary.putIntSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.msg.send_state == null ? -9999 : this.msg.send_state.value());
        summary.putLongSilently(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.msg.stime);
        String peerIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // The peer is the recipient when the current user sent the message, and the sender
        // otherwise.
        summary.putObjectSilently(peerIdKey, isFromSelf() ? this.msg.toID : this.msg.fromID);
        String directionKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        summary.putObjectSilently(directionKey, StringDecoder.decode(isFromSelf() ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return summary.toString();
    }
}
