package com.torrovex.push.push.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.torrovex.push.push.pushapi.PushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GCMMessageParserTest {

    private static Bundle push(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        return bundle;
    }

    /**
     * A push's "msg" JSON becomes the message's params and its report ratio (100 when it has none); no Bundle, no
     * or empty "msg", or unreadable JSON is no message.
     */
    @Test
    public void thePushedJsonBecomesTheMessage() {
        PushMessage message = GCMMessageParser.parse(push("{\"uid\":\"12\",\"source\":2,\"report_ratio\":\"30\"}"));
        assertEquals("12", message.getParam("uid"));
        assertEquals("2", message.getParam("source"));
        assertNull(message.getParam("title"));
        assertEquals(30, message.reportRatio);
        assertEquals(100, GCMMessageParser.parse(push("{\"uid\":\"12\"}")).reportRatio);

        assertNull(GCMMessageParser.parse(push("{\"uid\":")));
        assertNull(GCMMessageParser.parse(push("")));
        assertNull(GCMMessageParser.parse(new Bundle()));
        assertNull(GCMMessageParser.parse("{\"uid\":\"12\"}"));
    }
}
