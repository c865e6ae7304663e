/*
 * Checks that the handler registry is a singleton created only from a non-null context. It accepts
 * a single non-null handler, which is then found on channel 1.
 */
package com.torrovex.push.push.commonmsg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torrovex.push.push.pushapi.IPushHandle;
import com.torrovex.push.push.pushapi.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FunctionHandleManagerTest {

    /** The push handlers (the push start registers the app's): one handler holds channel 1; others find none. */
    @Test
    public void firstHandlerHoldsItsChannel() {
        // Before any instance exists, a null context yields null instead of a manager.
        assertNull(FunctionHandleManager.getInstance(null));
        FunctionHandleManager manager = FunctionHandleManager.getInstance(RuntimeEnvironment.getApplication());
        IPushHandle app = new IPushHandle() {
            @Override
            public void onPushMessage(PushMessage pushMessage) {
            }
        };
        IPushHandle other = new IPushHandle() {
            @Override
            public void onPushMessage(PushMessage pushMessage) {
            }
        };
        assertNull(manager.getHandle(1));
        assertFalse(manager.addHandle(null));
        assertTrue(manager.addHandle(app));
        // Once channel 1 is held, a second handler is refused, so the first one stays in place.
        assertFalse(manager.addHandle(other));

        // A later getInstance(null) returns the instance already built, with the first handler
        // still on channel 1.
        assertSame(app, FunctionHandleManager.getInstance(null).getHandle(1));
        // No handler was ever placed on channel 2.
        assertNull(manager.getHandle(2));
    }
}
