/*
 * Adapts one long and one object to three callback interfaces, each forwarding the pair to a
 * static helper. Every callback casts the object to its own expected type, so an instance only
 * works for the callback it was built for, and a mismatch throws ClassCastException when that
 * callback runs.
 */
package androidx.media3.exoplayer.upstream.experimental;

import androidx.media3.common.util.Clock;

import com.applovin.exoplayer2.a.b;
import com.applovin.exoplayer2.l.p_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.services.core.network.core.CronetInitializer;

import java.util.Deque;

// Shared callback; which interface is used depends on the constructor and what d holds.
public final class a_2 implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, p_2.a_2, OnCompleteListener {
    public final long c;
    public final Object d;

    /**
     * Used for the eviction function: d holds the Clock that shouldEvictSample casts back.
     */
    public a_2(long j, Clock clock) {
        this.c = j;
        this.d = clock;
    }

    public a_2(Object obj, long j) {
        this.d = obj;
        this.c = j;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public void invoke(Object obj) {
        long j = this.c;
        // The argument must be a b instance or the cast throws.
        b event = (b) obj;
        com.applovin.exoplayer2.a.a_2.g0((b.a_2) this.d, j, event);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        CronetInitializer.a((CronetInitializer) this.d, this.c, task);
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        // Whether to drop the oldest sample is decided entirely by the helper, given c and the
        // clock ahead of the deque.
        return SlidingWeightedAverageBandwidthStatistic.a(this.c, (Clock) this.d, deque);
    }
}
