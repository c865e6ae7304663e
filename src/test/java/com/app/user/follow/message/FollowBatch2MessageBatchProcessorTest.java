package com.app.user.follow.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowBatch2MessageBatchProcessorTest {

    /** The batch follow waits for both of its requests' answers, then tells its caller once, with their data. */
    @Test
    public void callerHearsOnceBothAnswersAreIn() {
        final List<Integer> codes = new ArrayList<>();
        final List<String> bodies = new ArrayList<>();
        FollowBatch2Message$BatchProcessor processor = new FollowBatch2Message$BatchProcessor((code, object) -> {
            codes.add(code);
            bodies.add((String) object);
        });
        // Both request names are hidden strings, which decode to "" here.
        processor.receive("", 1, "first");
        assertEquals(0, codes.size());
        processor.receive("", 1, "second");
        assertEquals(1, codes.size());
        assertEquals(1, (int) codes.get(0));
        assertTrue(bodies.get(0), bodies.get(0).contains("second"));
    }
}
