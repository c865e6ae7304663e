/*
 * Contract for metric samplers: a name, a sample call and an optional start hook.
 */
package com.component.monitor.sampler;

import android.app.Application;

public interface Sampler {
    String getName();

    UsageInfo[] sample(Application application);

    default void onStart(Application application) {
    }
}
