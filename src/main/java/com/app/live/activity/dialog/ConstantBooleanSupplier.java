/*
 * Wraps one fixed boolean as a Kotlin Function0, so every invoke call returns that same Boolean.
 */
package com.app.live.activity.dialog;

import kotlin.jvm.functions.Function0;

public final class ConstantBooleanSupplier implements Function0<Boolean> {
    public final boolean value;

    public ConstantBooleanSupplier(boolean value) {
        this.value = value;
    }

    @Override
    public final Boolean invoke() {
        UpliveTagDialog.Companion companion = UpliveTagDialog.Companion;
        return Boolean.valueOf(this.value);
    }
}
