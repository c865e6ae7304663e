package com.app.util;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
