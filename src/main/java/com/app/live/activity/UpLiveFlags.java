package com.app.live.activity;

public final class UpLiveFlags {
    public boolean enabled;
}
