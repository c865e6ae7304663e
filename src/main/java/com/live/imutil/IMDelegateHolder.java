package com.live.imutil;

import com.torrovex.cmvideo.chat.IMManager;

public final class IMDelegateHolder {
    public static final IMManager.IMDelegate fallbackDelegate = new IMManager.IMDelegate() {
        public String getIMGroupId() {
            return "";
        }

    };

    public static IMManager.IMDelegate getDelegate() {
        IMManager.IMDelegate delegate = LiveIMDelegate.getInstance();
        return delegate == null ? fallbackDelegate : delegate;
    }
}
