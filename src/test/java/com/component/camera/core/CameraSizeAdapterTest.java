package com.component.camera.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class CameraSizeAdapterTest {

    private final CameraSizeAdapter adapter = new CameraSizeAdapter() { };

    private static final List<CameraSize> SIZES = Arrays.asList(new CameraSize(0, 640, 480),
            new CameraSize(0, 1920, 1080), new CameraSize(0, 720, 720), new CameraSize(0, 1280, 720));

    private String pick(int width, int height, int rotation) {
        CameraSize size = adapter.getAdapterCameraImageSize(SIZES, width, height, rotation);
        return size.width + "x" + size.height;
    }

    /**
     * The camera's preview size is the exact size asked for in either orientation, else the smallest step up of the
     * same shape, else the largest size narrower than asked; square sizes are never taken.
     */
    @Test
    public void previewSizeIsTheExactOrSameShapeOrNextSmallerSize() {
        assertEquals("1280x720", pick(720, 1280, 90));
        assertEquals("1280x720", pick(540, 960, 450));
        assertEquals("1280x720", pick(1000, 1600, 270));
        assertEquals("640x480", pick(720, 720, 90));
        assertEquals("1280x720", pick(720, 1280, 0));
        assertEquals("640x480", pick(600, 1000, 0));

        assertEquals(720, adapter.getAdapterCameraImageSize(Collections.singletonList(new CameraSize(0, 720, 720)),
                1, 1, 0).width);
        assertNull(adapter.getAdapterCameraImageSize(Collections.emptyList(), 720, 1280, 90));
    }
}
