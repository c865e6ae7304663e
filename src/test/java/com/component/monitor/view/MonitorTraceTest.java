/*
 * Drives MonitorRegistry, which holds static bounds and one trace per name, and
 * MonitorTrace.addSample, which maps usage samples to line segments. Each segment takes four
 * floats (x0, y0, x1, y1) across the bounds. Samples past the last of the 30 slots drop the oldest
 * sample.
 */
package com.component.monitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.component.monitor.sampler.APPCpuUsageSampler$APPCpuUsageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorTraceTest {

    /**
     * Sets mUseage directly on an info made with name "CPU" and a value of 100.
     */
    private static APPCpuUsageSampler$APPCpuUsageInfo cpu(int usage) {
        APPCpuUsageSampler$APPCpuUsageInfo info = new APPCpuUsageSampler$APPCpuUsageInfo("CPU", 100f);
        info.mUseage = usage;
        return info;
    }

    /**
     * The monitor overlay's trace (one a name) keeps the last 30 samples as line segments across its bounds, the
     * oldest dropped and the rest moved one slot left.
     */
    @Test
    public void traceKeepsTheLastThirtySamples() {
        // A 300 by 100 box with 30 slots gives 10 px per slot, and y is 100 minus the usage: 0
        // gives y 100, 50 gives 50, and 100 gives 0.
        MonitorRegistry.bounds.set(0, 0, 300, 100);
        MonitorTrace trace = MonitorRegistry.createTrace(0xff00ff00, "CPU");
        // A second trace under a taken name is refused, and the first one stays findable.
        assertNull(MonitorRegistry.createTrace(0xffff0000, "CPU"));
        assertSame(trace, MonitorRegistry.findTrace("CPU"));

        assertTrue(trace.addSample(cpu(0)));
        assertTrue(trace.addSample(cpu(50)));
        assertEquals(0f, trace.points[0], 0f);
        assertEquals(100f, trace.points[1], 0f);
        assertEquals(10f, trace.points[2], 0f);
        assertEquals(50f, trace.points[3], 0f);

        // Adds 29 more samples, 31 in all, so one sample is dropped.
        for (int i = 2; i < 31; i++) {
            trace.addSample(cpu(i == 30 ? 100 : 25));
        }
        assertEquals(30, trace.sampleCount);
        // The first sample, 0, was dropped, so slot 0 now starts at 50 and segment 28 ends at x
        // 290, y 0 for the last sample, 100.
        assertEquals(50f, trace.samples[0].getUsageValue(), 0f);
        assertEquals(0f, trace.points[0], 0f);
        assertEquals(50f, trace.points[1], 0f);
        assertEquals(280f, trace.points[28 * 4], 0f);
        assertEquals(290f, trace.points[28 * 4 + 2], 0f);
        assertEquals(0f, trace.points[28 * 4 + 3], 0f);

        // A trace made directly rather than through the registry refuses samples.
        MonitorTrace unplaced = new MonitorTrace("MEM", 0);
        assertFalse(unplaced.addSample(cpu(10)));
    }
}
