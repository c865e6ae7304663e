package com.app.view.flash;

import java.util.ArrayList;

public final class FlashUpdateManager$Holder {
    private final static FlashChangeNotifier INSTANCE;

    static {
        FlashChangeNotifier notifier = new FlashChangeNotifier();
        notifier.listeners = new ArrayList<>();
        notifier.pendingListeners = new ArrayList<>();
        INSTANCE = notifier;
    }

    public static FlashChangeNotifier getInstance() {
        return INSTANCE;
    }
}
