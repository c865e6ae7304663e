package com.lemon.faceu;

public final class BuildConfig {
}
