package com.app.live.activity.sayhi.provider;

public interface ProviderListener {
}
