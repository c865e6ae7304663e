package com.component.glkit;

public final class R {
    private R() {
    }
}
