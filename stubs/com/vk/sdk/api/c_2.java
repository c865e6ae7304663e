// Stand-in for the VK SDK: an API error with its code (i).
package com.vk.sdk.api;

public class c_2 {
    public final int i;

    public c_2(int errorCode) {
        this.i = errorCode;
    }

    @Override
    public String toString() {
        return "VKError{errorCode=" + i + "}";
    }
}
