/*
 * Checks HandStroke's point limit and segment rules, then its resize, reading positions straight
 * from the raw segment lists through point().
 */
package com.app.gift.hand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandStrokeTest {

    /**
     * Casts are needed because the segment lists are raw here; segment and index count from 0.
     */
    private static PointF point(HandStroke stroke, int segment, int index) {
        return ((StrokePoint) ((List) stroke.segments.get(segment)).get(index)).position;
    }

    /**
     * A hand-drawn gift takes points up to its limit, starts no second empty segment, and drawn on another canvas
     * keeps its shape: scaled by the smaller ratio and centred.
     */
    @Test
    public void pointsStopAtTheLimitAndResizeKeepsTheShapeCentred() {
        HandStroke stroke = new HandStroke(3);
        // With a limit of 3, a point is refused before any segment begins, a second beginSegment
        // on an empty segment adds no new one, and once 3 points are held both adding and
        // beginning fail.
        assertFalse(stroke.addPoint(1, 1));
        assertTrue(stroke.beginSegment());
        assertTrue(stroke.beginSegment());
        assertEquals(1, stroke.segments.size());
        assertTrue(stroke.addPoint(50, 50));
        assertTrue(stroke.beginSegment());
        assertTrue(stroke.addPoint(0, 100));
        assertTrue(stroke.addPoint(100, 0));
        assertFalse(stroke.addPoint(10, 10));
        assertFalse(stroke.beginSegment());
        assertEquals(3, stroke.pointCount);

        stroke.width = 100;
        stroke.height = 100;
        // From 100 by 100 to 200 by 100 the scale is min(2, 1) = 1 and x shifts by (200 - 100) / 2
        // = 50, so (50,50) becomes (100,50), (0,100) becomes (50,100) and (100,0) becomes (150,0).
        assertTrue(stroke.resize(200, 100, true));
        assertEquals(new PointF(100, 50), point(stroke, 0, 0));
        assertEquals(new PointF(50, 100), point(stroke, 1, 0));
        assertEquals(new PointF(150, 0), point(stroke, 1, 1));
        assertEquals(200, stroke.width);
    }
}
