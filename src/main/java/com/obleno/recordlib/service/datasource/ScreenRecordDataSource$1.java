/*
 * Moves the source's cursor to the next slot in its ring and takes the frame stored there. A frame
 * is created with VideoFrame2.create() on first use, otherwise restamped with the current time,
 * and is then dispatched.
 */
package com.obleno.recordlib.service.datasource;

class ScreenRecordDataSource$1 implements Runnable {

    final ScreenRecordDataSource dataSource;

    public ScreenRecordDataSource$1(ScreenRecordDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void run() {
        VideoFrame2 frame;
        ScreenRecordDataSource source = this.dataSource;
        // cycle through the frame slots
        if (++source.state >= source.slots.length) {
            // For example, with four slots, state 3 becomes 4 and resets here to 0.
            source.state = 0;
        }
        frame = source.slots[source.state];
        if (frame == null) {
            frame = source.slots[source.state] = VideoFrame2.create();
        } else {
            // A reused frame gets a fresh time on every pass.
            frame.timestamp = System.nanoTime();
            frame.index = frame.index;
        }
        this.dataSource.dispatchFrame(frame);
    }
}
