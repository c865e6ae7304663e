/*
 * Tests HttpClient against a local MockWebServer. A POST message's method, path, body and headers
 * reach the server, and the status and body come back through the message's callback in start,
 * text, finish order. A GET's params are joined to its existing query. A client with the network
 * forbidden refuses a message, reporting error then finish without sending a request. The shared
 * listener records events and releases a latch on finish, since the answer arrives on another
 * thread. After the POST, the host's protocol is found in ProtocolCache.
 */
package com.app.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import z0.ProtocolCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Counted down in onFinish; tests wait on it because the answer comes back on another thread.
     */
    private final CountDownLatch finished = new CountDownLatch(1);
    /**
     * Event names are appended in call order, so the assertion checks their order as well as their
     * presence.
     */
    private final StringBuilder events = new StringBuilder();
    private String text;
    private int status;

    private final HttpMsg.HttpMsgAdapter listener = new HttpMsg.HttpMsgAdapter() {
        @Override public void onStart() { events.append("start "); }
        @Override public void onTextReceived(int code, HashMap<String, String> headers, int seq, String body, int len) {
            status = code;
            text = body;
            events.append("text ");
        }
        @Override public void onError(Exception ex) { events.append("error "); }
        @Override public void onRetry() { }
        @Override public void onRetryStart() { }
        @Override public void onSocketTimeOut(Exception ex) { }
        @Override public void onHeadersDone() { }
        @Override public void onFinish() { events.append("finish"); finished.countDown(); }
    };

    @Before
    public void start() throws Exception {
        // A fresh server is started per test, and each test enqueues the responses it expects.
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void sendsWhatTheMessageDescribesAndHandsTheAnswerBack() throws Exception {
        // A 201 code with a body whose own status field says 200, so the test can tell the HTTP
        // code apart from the body's contents.
        server.enqueue(new MockResponse().setResponseCode(201).setBody("{\"status\":\"200\"}"));
        HttpMsg msg = new HttpMsg(server.url("/user/info").toString());
        msg.method = HttpMsg.Method.POST;
        msg.params = "uid=42";
        msg.headers.put("X-Sign", "abc");
        msg.setCallback(listener);

        // send returns 1 here, while the refused dispatch below returns 0.
        assertEquals(1, HttpClient.send(msg));
        assertTrue(finished.await(10, TimeUnit.SECONDS));

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/user/info", request.getPath());
        assertEquals("uid=42", request.getBody().readUtf8());
        assertEquals("abc", request.getHeader("X-Sign"));
        assertEquals(201, status);
        assertEquals("{\"status\":\"200\"}", text);
        assertEquals("start text finish", events.toString());
        // The mock server answers over plain HTTP/1.1, and the client records that protocol under
        // the server's host.
        assertEquals(Protocol.HTTP_1_1, ProtocolCache.getInstance().protocols.get(server.url("/").host()));
    }

    @Test
    public void getCarriesItsParamsInTheQueryAndAForbiddenNetworkFails() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        // The url already has a query, so the params must be joined with & rather than ?.
        HttpMsg msg = new HttpMsg(server.url("/feed?page=1").toString());
        msg.params = "size=20";
        msg.setCallback(listener);
        HttpClient client = new HttpClient();
        client.dispatch(msg);
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        // "/feed?page=1" plus "&" plus "size=20" gives the path the server saw.
        assertEquals("/feed?page=1&size=20", server.takeRequest().getPath());

        StringBuilder failed = new StringBuilder();
        HttpMsg refused = new HttpMsg(server.url("/feed").toString());
        refused.setCallback(new HttpMsg.HttpMsgAdapter() {
            @Override public void onStart() { }
            @Override public void onError(Exception ex) { failed.append("error "); }
            @Override public void onRetry() { }
            @Override public void onRetryStart() { }
            @Override public void onSocketTimeOut(Exception ex) { }
            @Override public void onHeadersDone() { }
            @Override public void onFinish() { failed.append("finish"); }
        });
        // With the network forbidden, dispatch returns 0 and calls onError then onFinish without
        // contacting the server.
        client.setNetworkForbidden(true);
        assertEquals(0, client.dispatch(refused));
        assertEquals("error finish", failed.toString());
        // The count stays at 1, from the GET above, so the refused message never reached the
        // server.
        assertEquals(1, server.getRequestCount());
    }
}
