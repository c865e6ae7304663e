package com.app.live.activity.vip.subscribe;

public final class SubscribeResult {
    public Object data;
    // 2 = in progress, 3 = success, 4 = failure, 5 = nothing found
    public int code = 1;
}
