package com.evvemex.wangf_cm.cm_facial_landmark;

public final class BuildConfig {
    public final static boolean debugEnabled = Boolean.parseBoolean("true");
}
