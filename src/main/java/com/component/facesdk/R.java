package com.component.facesdk;

public final class R {
    private R() {}
}
