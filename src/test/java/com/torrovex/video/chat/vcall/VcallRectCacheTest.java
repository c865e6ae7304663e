package com.torrovex.video.chat.vcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VcallRectCacheTest {

    /** A region of the 720x1280 stream is placed where the center-cropped view shows it. */
    @Test
    public void streamRegionIsMappedIntoTheCroppedView() {
        VcallRectCache cache = new VcallRectCache();
        // Taller stream than the view: scaled to the width, top and bottom cropped by 160 each.
        cache.setVideoRect(0, 200, 100, 300, 400, 720, 1280, 1080, 1600);
        assertEquals(new Rect(150, 140, 600, 740), cache.firstRect);
        // Wider view than the stream: scaled to the height, left and right cropped by 135 each.
        cache.setVideoRect(1, 200, 100, 300, 400, 720, 1280, 1080, 2400);
        assertEquals(new Rect(53, 375, 615, 1125), cache.secondRect);

        VcallRectCache empty = new VcallRectCache();
        empty.setVideoRect(0, 200, 100, 300, 400, 0, 1280, 1080, 1600);
        assertNull(empty.firstRect);
    }
}
