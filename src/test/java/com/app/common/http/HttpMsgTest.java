/*
 * Tests HttpMsg's own state: turning a message into a multipart upload, marking it completed only
 * for its own request code, and matching it by name.
 */
package com.app.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpMsgTest {

    @Test
    public void multipartUploadIsPostedWithItsBoundary() {
        HttpMsg msg = new HttpMsg("http://localhost/upload");
        // toMultipart switches the method to POST and sets a Content-Type that carries the given
        // boundary.
        msg.toMultipart("xyz");
        assertTrue(msg.isMultipart);
        assertEquals(HttpMsg.Method.POST, msg.method);
        assertEquals("multipart/form-data; boundary=xyz", msg.headers.get("Content-Type"));
    }

    @Test
    public void onlyTheMatchingRequestIsMarkedCompleted() {
        HttpMsg msg = new HttpMsg();
        msg.requestCode = 7;
        // 8 differs from requestCode 7, so the message stays incomplete; only the matching code 7
        // completes it.
        msg.markCompleted(true, 8);
        assertFalse(msg.completed);
        msg.markCompleted(true, 7);
        assertTrue(msg.completed);
        msg.name = "feed";
        assertTrue(msg.isNamed("feed"));
        assertFalse(msg.isNamed("gift"));
    }
}
