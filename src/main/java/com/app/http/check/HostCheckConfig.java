package com.app.http.check;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HostCheckConfig {
    public static final HostCheckReplaceReport.Companion companion = new HostCheckReplaceReport.Companion(null);

    public static final Lazy lazyConfig = LazyKt.lazy(new LazyInitializer(1));

    public static int replaceVersion = 1;
}
