package com.cmcm.cmrtc;

public final class BuildConfig {
}
