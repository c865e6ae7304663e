package com.ralviria.recordlib.service.util;

/** Told when the active network type (Wi-Fi, mobile, none) changes. */
public interface NetworkMonitor$OnNetworkTypeChangeListener {
    void onNetworkTypeChange();
}
