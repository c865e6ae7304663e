/*
 * Eagerly builds one FlashChangeNotifier with two empty listener lists when the class initializes,
 * and getInstance always returns that same object.
 */
package com.app.view.flash;

import java.util.ArrayList;

public final class FlashUpdateManager$Holder {
    private final static FlashChangeNotifier INSTANCE;

    static {
        FlashChangeNotifier notifier = new FlashChangeNotifier();
        notifier.primaryListeners = new ArrayList<>();
        notifier.secondaryListeners = new ArrayList<>();
        INSTANCE = notifier;
    }

    public static FlashChangeNotifier getInstance() {
        return INSTANCE;
    }
}
