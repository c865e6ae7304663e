/*
 * Checks ChatHistoryReader's batching over an in-memory BufferedReader of 620 numbered lines,
 * which the test sets directly on the reader field.
 */
package com.torrovex.video.chat.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatHistoryReaderTest {

    /** A replay's chat record is read 500 lines a call; a short read tells that the record's end is reached. */
    @Test
    public void readsFiveHundredLinesACall() {
        ChatHistoryReader reader = new ChatHistoryReader();
        // With no reader set, readLines returns null.
        assertNull(reader.readLines());
        StringBuilder record = new StringBuilder();
        for (int i = 0; i < 620; i++) {
            record.append("line").append(i).append('\n');
        }
        reader.reader = new BufferedReader(new StringReader(record.toString()));

        // The 620 lines split into a batch of 500 (line0 to line499) and then one of 120.
        ArrayList first = reader.readLines();
        assertEquals(500, first.size());
        assertEquals("line499", first.get(499));
        // reachedLimit is true after a full batch and false after the short one, which marks the
        // end of the record.
        assertTrue(reader.reachedLimit);

        ArrayList rest = reader.readLines();
        assertEquals(120, rest.size());
        assertEquals("line500", rest.get(0));
        assertFalse(reader.reachedLimit);
    }
}
