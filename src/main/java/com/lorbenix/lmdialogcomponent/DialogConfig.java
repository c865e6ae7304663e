/*
 * Bundles the settings the dialog component is configured with: the application and a debug flag,
 * both fixed by the constructor, and three collaborator fields that start null and are assigned
 * afterwards.
 */
package com.lorbenix.lmdialogcomponent;

import android.app.Application;

import androidx.annotation.NonNull;

import app.config4.ThresholdConfig;
import app.logging5.LogPrinter;
import app.dialogcomponent.RegistryManager;

/**
 * 配置
 */
public final class DialogConfig {

    public final Application application;
    public final boolean debug;
    public RegistryManager animator;
    public LogPrinter listener;
    public ThresholdConfig styleProvider;

    /**
     * 构造方法
     *
     * @param application 上下文
     * @param debug       是否DEBUG
     */
    public DialogConfig(@NonNull Application application, boolean debug) {
        this.application = application;
        this.debug = debug;
    }
}
