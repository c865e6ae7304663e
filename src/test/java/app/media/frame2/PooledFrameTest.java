package app.media.frame2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.ByteBuffer;

import org.junit.Test;

public class PooledFrameTest {

    /** A screen-record frame holds its own copy of the data, a clone holds another, and a recycled frame is handed out again empty. */
    @Test
    public void framesCopyTheirDataAndComeBackFromThePool() {
        ByteBuffer source = ByteBuffer.wrap(new byte[] {1, 2, 3});
        PooledFrame frame = PooledFrame.obtain();
        frame.setData(source);
        source.put(0, (byte) 9);
        frame.timestamp = 40L;
        assertEquals(3, frame.size);
        assertEquals(1, frame.buffer.get(0));

        PooledFrame copy = (PooledFrame) frame.clone();
        frame.buffer.put(1, (byte) 7);
        assertNotSame(frame.buffer, copy.buffer);
        assertEquals(2, copy.buffer.get(1));
        assertEquals(40L, copy.timestamp);

        frame.recycle();
        PooledFrame again = PooledFrame.obtain();
        assertSame(frame, again);
        assertNull(again.buffer);
        assertEquals(0, again.size);
        assertEquals(0L, again.timestamp);
    }
}
