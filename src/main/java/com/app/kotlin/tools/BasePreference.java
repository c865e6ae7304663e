/*
 * Base for preference stores tied to a file name that is checked in the constructor.
 */
package com.app.kotlin.tools;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BasePreference {
    public static final BasePreference$Companion Companion = new BasePreference$Companion(null);
    public static final Object LOCK = new Object();
    public final Lazy lazyState;

    public BasePreference(String file) {
        BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""),
                file);
        // Kotlin's default lazy builds the state once, on first access, with that access
        // synchronized.
        this.lazyState = LazyKt.lazy(new BasePreference$lazyState$2(file, 0));
    }
}
