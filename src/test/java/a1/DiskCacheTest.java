/*
 * Robolectric tests of DiskCache. The first sends an HttpMsg through the shared instance to a
 * local MockWebServer and checks the order of listener calls. The second checks that MsgQueue
 * polls by priority, keeps insertion order among equal priorities, and cancels only messages with
 * a given tag.
 */
package a1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.app.common.http.HttpMsg;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {

    /** Records what the queue and the client tell a message's listener. */
    private static class Recorder extends HttpMsg.HttpMsgAdapter {
        /**
         * Callbacks append to this text in call order, so one string comparison checks both which
         * events came and their order.
         */
        final StringBuilder events = new StringBuilder();
        /**
         * Released by onFinish, so the test can wait for the answer that arrives asynchronously.
         */
        final CountDownLatch finished = new CountDownLatch(1);
        @Override public void onStart() { }
        @Override public void onTextReceived(int code, HashMap<String, String> headers, int seq, String body, int len) {
            events.append("text:").append(body).append(' ');
        }
        @Override public void onCancel() { events.append("cancel "); }
        @Override public void onRetry() { }
        @Override public void onRetryStart() { }
        @Override public void onSocketTimeOut(Exception ex) { }
        @Override public void onHeadersDone() { }
        @Override public void onFinish() { events.append("finish"); finished.countDown(); }
    }

    @Test
    public void queuedMessageIsSentToTheServerAndAnswered() throws Exception {
        MockWebServer server = new MockWebServer();
        // Exactly one answer is queued, so a second request to this server would find none.
        server.enqueue(new MockResponse().setBody("pong"));
        server.start();
        try {
            HttpMsg msg = new HttpMsg(server.url("/ping").toString());
            Recorder recorder = new Recorder();
            msg.setCallback(recorder);
            assertTrue(DiskCache.getInstance().send(msg) > 0);
            // await returns false after 10 seconds without onFinish, which fails the test instead
            // of hanging.
            assertTrue(recorder.finished.await(10, TimeUnit.SECONDS));
            // The body arrives before finish, and no cancel is recorded.
            assertEquals("text:pong finish", recorder.events.toString());
            assertEquals("/ping", server.takeRequest().getPath());
        } finally {
            // Shutting down in finally frees the server's port even when an assertion fails.
            server.shutdown();
        }
    }

    @Test
    public void queueKeepsPriorityOrderAndCancelByTagDropsOnlyThatTag() {
        DiskCache.MsgQueue queue = new DiskCache.MsgQueue();
        HttpMsg low = new HttpMsg("http://localhost/low");
        HttpMsg high = new HttpMsg("http://localhost/high");
        // Priority 5 beats the default, so high is polled first, while low and sameLow keep the
        // order in which they were added.
        high.priority = 5;
        HttpMsg sameLow = new HttpMsg("http://localhost/low2");
        queue.add(low);
        queue.add(high);
        queue.add(sameLow);
        assertEquals(high, queue.poll());
        assertEquals(low, queue.poll());
        assertEquals(sameLow, queue.poll());

        HttpMsg room = new HttpMsg("http://localhost/room");
        room.tag = "room";
        Recorder roomListener = new Recorder();
        room.setCallback(roomListener);
        HttpMsg other = new HttpMsg("http://localhost/other");
        other.tag = "feed";
        Recorder otherListener = new Recorder();
        other.setCallback(otherListener);
        queue.add(room);
        queue.add(other);
        // The room message's listener gets cancel and then finish; the feed message stays queued
        // with an untouched listener.
        queue.removeByTag("room");
        assertEquals("cancel finish", roomListener.events.toString());
        assertEquals("", otherListener.events.toString());
        assertEquals(1, queue.size());
        assertEquals(other, queue.poll());
    }
}
