/*
 * Drives the image pool's handler on a Robolectric looper with two pending images. It checks the
 * order of bitmaps, frame indexes and image ids the pool reports through its callback, and which
 * image is current afterwards.
 */
package com.live.lmaimode.aiiamge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AIModeImagePoolTest {

    /**
     * Builds an image whose count argument equals the number of frames, and puts the frames into
     * its bitmaps list after construction.
     */
    private static AIModeImage image(String id, Bitmap... frames) {
        AIModeImage image = new AIModeImage(frames.length, id, new ArrayList());
        image.bitmaps.addAll(Arrays.asList(frames));
        return image;
    }

    /**
     * The AI mode's pushed images: every 2 s the image in push shows its next frame; after its last frame the next
     * waiting image takes its place.
     */
    @Test
    public void framesAreShownEveryTwoSecondsThenTheNextImage() {
        Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap third = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        AIModeImage styleA = image("a", first, second);
        AIModeImage styleB = image("b", third);
        final List<Object> shown = new ArrayList<>();
        AIModeImagePool pool = new AIModeImagePool();
        // Records each change as three entries in a row: bitmap, index, image id.
        pool.callback = new AIModeImagePushUtil$AIModeImagePoolCallBack() {
            @Override
            public void onAIModeImageChangeCallBack(Bitmap bitmap, int index, AIModeImage image) {
                shown.add(bitmap);
                shown.add(index);
                shown.add(image.id);
            }
        };
        pool.pending.add(styleA);
        pool.pending.add(styleB);
        // idle runs only messages already due, so after sending message 2 the first pending image,
        // styleA, is expected to be current.
        pool.handler.sendEmptyMessage(2);
        Looper looper = pool.handler.getLooper();
        Shadows.shadowOf(looper).idle();
        assertSame(styleA, pool.current);

        // Advancing six simulated seconds is expected to yield three reports: styleA's frames at
        // indexes 0 and 1, then styleB's only frame at index 0.
        Shadows.shadowOf(looper).idleFor(6, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(first, 0, "a", second, 1, "a", third, 0, "b"), shown);
        // styleA is expected to end in state 5, and styleB to take its place as current.
        assertEquals(5, styleA.state);
        assertSame(styleB, pool.current);
        pool.running.set(false);
    }
}
