package com.example.pc.mylibrary;

public final class BuildConfig {
}
