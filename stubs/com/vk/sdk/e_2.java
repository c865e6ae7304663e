// Stand-in for the VK SDK: turns the error code a login screen returned into an error.
package com.vk.sdk;

import com.vk.sdk.api.VKError;

public class e_2 {
    public static Object a(long errorCode) {
        return new VKError((int) errorCode);
    }
}
