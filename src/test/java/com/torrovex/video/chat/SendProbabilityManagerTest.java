/*
 * Checks that SendProbabilityManager.shouldSend weighs the send count stored for a signature
 * against the message's own send probability. The manager is the shared instance, so each case
 * uses its own signature.
 */
package com.torrovex.video.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.app.immsg.msg.base.MessageProbability;

import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendProbabilityManagerTest {

    /** A room message that must never be sent twice. */
    static class OnceOnly extends MessageContent implements MessageProbability {
        @Override public byte[] encode() { return new byte[0]; }
        @Override public void writeToParcel(Parcel dest, int flags) { }
        @Override public double probabilityOfShow(int type) { return 1; }
        /**
         * A send probability of 0 for every type, so one recorded send blocks any further send.
         */
        @Override public double probabilityOfSend(int type) { return 0; }
    }

    /** A message class with no entry of its own: the registry's default probability applies. */
    static class Unlisted extends MessageContent {
        @Override public byte[] encode() { return new byte[0]; }
        @Override public void writeToParcel(Parcel dest, int flags) { }
    }

    /**
     * getInstance is called per test object, but the cases never reuse a signature, so counts
     * stored in one case cannot affect another.
     */
    private final SendProbabilityManager manager = SendProbabilityManager.getInstance();

    @Test
    public void firstSendGoesThenTheMessageOwnProbabilityRules() {
        // No count is stored for this signature, so the first send is allowed.
        assertTrue(manager.shouldSend(TextMessage.obtain("hi"), "sig-first"));

        manager.putSendCount(1, "sig-once");
        assertFalse(manager.shouldSend(new OnceOnly(), "sig-once"));

        manager.putSendCount(5, "sig-unlisted");
        // Unlisted does not implement MessageProbability, and after five recorded sends the
        // default still allows it.
        assertTrue(manager.shouldSend(new Unlisted(), "sig-unlisted"));
    }

    @Test
    public void noSignatureOrNoMessageIsNeverSent() {
        assertFalse(manager.shouldSend(TextMessage.obtain("hi"), ""));
        // A null message is refused even with a signature that has never been used.
        assertFalse(manager.shouldSend(null, "sig-null"));
    }
}
