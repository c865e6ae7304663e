/*
 * Callback that receives a completed UsageSnapshot of sampled usage.
 */
package com.component.monitor.sampler;

public interface UsageListener {
    void onAPPUsageSampled(UsageSnapshot snapshot);
}
