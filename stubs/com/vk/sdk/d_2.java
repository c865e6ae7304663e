// Stand-in for the VK SDK: the login listener as the SDK's result code hands it the token or the error; it passes both on to VKCallback.
package com.vk.sdk;

import com.vk.sdk.api.VKError;
import com.vk.sdk.api.c_2;

public interface d_2 {
    void onResult(b token);

    default void onError(c_2 error) {
        if (this instanceof VKCallback && error instanceof VKError) {
            ((VKCallback<?>) this).onError((VKError) error);
        }
    }
}
