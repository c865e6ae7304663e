/*
 * Runs the push downloader and uploader against a local MockWebServer, which is started before
 * each test and shut down after it. Each test checks what reaches the server or the target file,
 * and which events each call reports. Every callback goes into one list as event:code, so a whole
 * run can be compared as a single string.
 */
package com.torrovex.push.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpDownloadTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();
    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    /**
     * Records "event:rc" and ignores the third argument, so the assertions compare only the event
     * order and the result codes.
     */
    private final Download.DownloadObserver observer = (event, rc, param) -> events.add(event + ":" + rc);

    @Before
    public void start() throws Exception {
        server.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** A push resource is written to its file between the begin and end events; an HTTP error ends as 2000 + status. */
    @Test
    public void downloadWritesTheBodyAndReportsHttpErrors() throws Exception {
        // MockWebServer answers requests in the order they were enqueued, so the first download
        // gets the body and the second gets the 404.
        server.enqueue(new MockResponse().setBody("banner-bytes"));
        server.enqueue(new MockResponse().setResponseCode(404));
        File file = folder.newFile("banner.png");

        assertTrue(new HttpDownload().download(server.url("/banner").toString(), file.getPath(), observer));
        assertEquals("banner-bytes", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // A successful download reports three events, each with code 1000.
        assertEquals("[1:1000, 2:1000, 3:1000]", events.toString());

        events.clear();
        assertFalse(new HttpMd5CheckDownload().download(server.url("/gone").toString(), file.getPath(), observer));
        // On the 404, event 2 never comes, and the end event carries 2000 + 404 = 2404.
        assertEquals("[1:1000, 3:2404]", events.toString());
        assertFalse(new HttpDownload().download("", file.getPath(), observer));
        // An empty URL fails without a single callback, so the list still holds only the two
        // events from the 404 run.
        assertEquals(2, events.size());
    }

    /** A push report is posted as a form body; only 200 is a success, another status ends as 2000 + status. */
    @Test
    public void uploadPostsTheFormBodyAndOnly200Succeeds() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setResponseCode(201));

        assertTrue(new HttpUpload().upload(server.url("/report").toString(), observer, "id=7&state=1"));
        // takeRequest returns the first recorded request, which is the successful upload.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("id=7&state=1", request.getBody().readUtf8());
        assertEquals("application/x-www-form-urlencoded", request.getHeader("Content-Type"));

        // The 201 reply makes upload return false, and its end event carries 2000 + 201 = 2201.
        assertFalse(new HttpUpload().upload(server.url("/report").toString(), observer, "id=8"));
        // An Integer body instead of a String ends with code 1001 and sends no request, which is
        // why the server counts only 2 requests.
        assertFalse(new HttpUpload().upload(server.url("/report").toString(), observer, 8));
        assertEquals("[1:1000, 3:1000, 1:1000, 3:2201, 1:1000, 3:1001]", events.toString());
        assertEquals(2, server.getRequestCount());
    }
}
