/*
 * Checks that HttpRequestManager.executeRequest sends a POST body to a local MockWebServer even
 * when the request carries no listener. The server is started before each test and shut down after
 * it, and the test reads back what the server received.
 */
package com.app.common.http1;

import static org.junit.Assert.assertEquals;

import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestManagerTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh server with
     * its own queue of canned responses.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** A request sent without a listener still writes its body and reads the answer. */
    @Test
    public void postWithoutListenerIsSent() throws Exception {
        // The response is queued before the call so the server has an answer ready when the
        // request arrives.
        server.enqueue(new MockResponse().setBody("ok"));
        HttpRequest request = new HttpRequest(server.url("/user/info").toString());
        request.setMethod(HttpMsg.Method.POST);
        request.setType(HttpMsg.ResponseType.BINARY);
        request.setReqBinaryData("uid=42".getBytes());

        HttpRequestManager.executeRequest(request);

        // takeRequest returns the first request the server recorded, so its body is exactly what
        // executeRequest wrote.
        assertEquals("uid=42", server.takeRequest().getBody().readUtf8());
    }
}
