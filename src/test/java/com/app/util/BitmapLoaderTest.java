/*
 * Serves a 3x2 PNG from a MockWebServer and asks BitmapLoader for two pictures, first with an
 * empty url and then with the served url, through one callback. The callback records a Bitmap on
 * success and "failed " plus the url on failure, so both the order and the kind of each answer can
 * be checked. The test polls the main looper until both answers arrive or ten seconds pass. The
 * server's request count then shows that the empty url sent nothing.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import com.app.BloodEyeApplication;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;
import com.app.start.ShadowMMKV;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A notification's picture, as NotificationHelper asks BitmapLoader for it, under the program's own Application (in the
 * start's sandbox, as StartTest): the download message sets its url, type and listener as it is sent, and its answer
 * comes back as the bitmap served.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BloodEyeApplication.class, shadows = ShadowMMKV.class, instrumentedPackages = "sandbox.appstart")
public class BitmapLoaderTest {
    @Test
    public void aServedPictureComesBackAndAnEmptyUrlFailsOnceSendingNothing() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 by 2 RGB image encoded as PNG, so the decoded bitmap's size proves it came from this
        // body.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        MockWebServer server = new MockWebServer();
        // Only one response is queued, matching the single request the test expects.
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray())));
        server.start();
        try {
            List<Object> seen = new ArrayList<>();
            // Both outcomes append to the same list, so its order shows which call answered first.
            ImageUtils$LoadDiskFileCallback callback = new ImageUtils$LoadDiskFileCallback() {
                @Override
                public void onLoadingComplete(String uriStr, Bitmap loadedImage, File filePath) {
                    seen.add(loadedImage);
                }

                @Override
                public void onLoadingFailed(String uriStr, ExceptionHolder failReason) {
                    seen.add("failed " + uriStr);
                }
            };
            // The empty url is asked first; its failure is expected at index 0 as "failed "
            // followed by the empty url.
            BitmapLoader.loadBitmap("", -1, -1, callback);
            BitmapLoader.loadBitmap(server.url("/face.png").toString(), -1, -1, callback);
            // Each pass idles the main looper, where posted answers run, and then sleeps so
            // loading done elsewhere can progress; the deadline bounds the wait at ten seconds.
            long end = System.currentTimeMillis() + 10000;
            while (seen.size() < 2 && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(10);
            }
            // A short extra wait and idle let any late extra callback arrive, so the size check of
            // 2 shows each url was answered once.
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();

            assertEquals(2, seen.size());
            assertEquals("failed ", seen.get(0));
            Bitmap bitmap = (Bitmap) seen.get(1);
            assertEquals(3, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());
            // Exactly one request reached the server, the served url's.
            assertEquals(1, server.getRequestCount());
            assertEquals("/face.png", server.takeRequest().getPath());
        } finally {
            server.shutdown();
        }
    }
}
