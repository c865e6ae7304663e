/*
 * Holds an untyped item list, a timestamp and an enabled flag.
 */
package com.app.stranger.bean;

import java.util.List;

public final class BubbleSyncState {
    public List items;
    public long timestamp;
    public boolean enabled;
}
