/*
 * Checks the HttpManager singleton against a local MockWebServer. Each test queues canned replies,
 * sends an HttpMsg whose listener pushes either the error or the text into a shared blocking
 * queue, and then polls that queue with a timeout, because the answer arrives on another thread.
 * It then checks what the server recorded. The server is started before each test and shut down
 * after it.
 */
package com.cmcm.cmrtc.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Holds up to four answers. The listener uses add, which throws once the queue is full. It is
     * filled by the listener thread and drained by the test thread.
     */
    private final BlockingQueue<Object> answers = new ArrayBlockingQueue<>(4);

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Points the message at a path on the mock server. Any answer, error or text, lands in the
     * queue.
     */
    private HttpMsg request(String path) {
        HttpMsg msg = new HttpMsg(server.url(path).toString());
        msg.listener = new HttpMsg.HttpMsgListener() {
            @Override public void onError(HttpException e) { answers.add(e); }
            @Override public void onText(String text) { answers.add(text); }
        };
        return msg;
    }

    @Test
    public void textComesBackAfterARelativeRedirect() throws Exception {
        // A relative Location, so the manager has to resolve it against the first request's URL.
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/moved/here"));
        server.enqueue(new MockResponse().setBody("room config").setHeader("Content-Type", "text/plain; charset=UTF-8"));

        HttpManager.getInstance().send(request("/first"));

        // poll gives null after ten seconds, so a missing answer fails the assert rather than
        // hanging the test.
        assertEquals("room config", answers.poll(10, TimeUnit.SECONDS));
        // takeRequest returns requests in arrival order, which proves the redirect was followed to
        // the moved path.
        assertEquals("/first", server.takeRequest().getPath());
        assertEquals("/moved/here", server.takeRequest().getPath());
    }

    @Test
    public void errorStatusIsReportedWithItsCodeAndNotRetried() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        HttpMsg msg = request("/missing");
        // Retries are allowed, so the single request counted below shows a status error is not
        // retried.
        msg.maxRetry = 2;

        HttpManager.getInstance().send(msg);

        Object answer = answers.poll(10, TimeUnit.SECONDS);
        assertEquals(404, ((RespErrCodeException) answer).getErrCode());
        // A second answer within half a second would mean the listener was told twice.
        assertEquals(null, answers.poll(500, TimeUnit.MILLISECONDS));
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void aRefusedConnectionIsReportedOnce() throws Exception {
        // Starting and then shutting down a second server gives a URL whose port has nothing
        // listening, so the connection is refused.
        MockWebServer closed = new MockWebServer();
        closed.start();
        String url = closed.url("/gone").toString();
        closed.shutdown();
        HttpMsg msg = request("/unused");
        // Replaces only the URL after the listener has been set.
        msg.url = url;

        HttpManager.getInstance().send(msg);

        assertTrue(answers.poll(10, TimeUnit.SECONDS) instanceof HttpException);
        assertEquals(null, answers.poll(500, TimeUnit.MILLISECONDS));
    }
}
