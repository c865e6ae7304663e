package com.dalbebex.dalbebex.runtime;

import java.util.concurrent.atomic.AtomicBoolean;

// Shared flag so the native "dalbebex" library is loaded only once.
public final class LibraryLoadState {
    public static final AtomicBoolean loaded = new AtomicBoolean(false);
}
