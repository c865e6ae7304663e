/*
 * Holds only a public static instance field; no code here creates or sets it.
 */
package com.app.util;

public final class SingletonHolder {
    public static SingletonHolder instance;
}
