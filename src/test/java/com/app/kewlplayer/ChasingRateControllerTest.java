package com.app.kewlplayer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChasingRateControllerTest {

    /**
     * The live player chases the stream once its cache passes the start threshold, keeps chasing until the cache is
     * down to the stop threshold, and a negative threshold turns that side off.
     */
    @Test
    public void chasingStartsAboveTheStartCacheAndStopsAtTheStopCache() {
        ChasingRateController controller = new ChasingRateController(1.2f, 3000, 1000);
        assertEquals(1.0f, controller.getPlaybackRate(3000, false), 0f);
        assertEquals(1.2f, controller.getPlaybackRate(3001, false), 0f);
        assertEquals(1.2f, controller.getPlaybackRate(2000, true), 0f);
        assertEquals(1.0f, controller.getPlaybackRate(1000, true), 0f);

        ChasingRateController never = new ChasingRateController(1.2f, -1, -1);
        assertEquals(1.0f, never.getPlaybackRate(60000, false), 0f);
        assertEquals(1.2f, never.getPlaybackRate(0, true), 0f);
    }
}
