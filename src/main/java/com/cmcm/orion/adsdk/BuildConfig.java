package com.cmcm.orion.adsdk;

public final class BuildConfig {
}
