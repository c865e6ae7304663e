/*
 * Fluent builder that creates one DialogConfig up front and lets each setter write a single field
 * of it, returning itself for chaining. The constructor is private, so instances come only from
 * newBuilder.
 */
package com.lorbenix.lmdialogcomponent;

import android.app.Application;

import androidx.annotation.NonNull;

import app.config4.ThresholdConfig;
import app.dialogcomponent.RegistryManager;
import app.logging5.LogPrinter;

public class LMDialogConfig$Builder {
    private DialogConfig mConfig;

    private LMDialogConfig$Builder(@NonNull Application application, boolean isDebug) {
        this.mConfig = new DialogConfig(application, isDebug);
    }

    public static LMDialogConfig$Builder newBuilder(@NonNull Application application, boolean debug) {
        return new LMDialogConfig$Builder(application, debug);
    }

    /**
     * Returns the held instance rather than a copy, so setter calls after build still change the
     * returned config.
     */
    public DialogConfig build() {
        return this.mConfig;
    }

    public LMDialogConfig$Builder setDefaultStyle(ThresholdConfig styleProvider) {
        this.mConfig.styleProvider = styleProvider;
        return this;
    }

    public LMDialogConfig$Builder setSenceManager(RegistryManager animator) {
        this.mConfig.animator = animator;
        return this;
    }

    public LMDialogConfig$Builder setLogPrinter(LogPrinter listener) {
        this.mConfig.listener = listener;
        return this;
    }
}
