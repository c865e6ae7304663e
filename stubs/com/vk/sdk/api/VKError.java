// Stand-in for the VK SDK: a login or API error (the SDK's c_2 under its plain name).
package com.vk.sdk.api;

public class VKError extends c_2 {
    public VKError(int errorCode) {
        super(errorCode);
    }
}
