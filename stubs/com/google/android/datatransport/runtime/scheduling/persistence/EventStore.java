// Stand-in for Google data transport: the event store; nothing is stored here.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    int cleanUp();
}
