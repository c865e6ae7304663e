// Stand-in for Google data transport: the client health store; nothing is stored here.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
