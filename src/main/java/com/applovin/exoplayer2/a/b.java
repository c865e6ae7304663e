/*
 * Forwards each output of a reordering queue, a timestamp and a payload, to a static handler on
 * one of two reader types.
 */
package com.applovin.exoplayer2.a;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;

// c selects the reader that d holds: 0 for UserDataReader, otherwise SeiReader.
public final class b implements ReorderingBufferQueue.OutputConsumer {
    public final int c;
    public final Object d;

    /**
     * The object comes first and the selector second; a mismatched pair fails with
     * ClassCastException on the first consume.
     */
    public b(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public final void consume(long j, ParsableByteArray parsableByteArray) {
        // The timestamp and byte array pass to the chosen handler unchanged.
        switch (this.c) {
            case 0:
                UserDataReader.a((UserDataReader) this.d, j, parsableByteArray);
                return;
            default:
                SeiReader.a((SeiReader) this.d, j, parsableByteArray);
                return;
        }
    }
}
