/*
 * Holds one int array, which stays null because the constructor sets nothing.
 */
package com.app.live.utils;

public class ShareConfigFactory$ConfigData {
    public int[] mShareArray;

    public ShareConfigFactory$ConfigData() {
    }
}
