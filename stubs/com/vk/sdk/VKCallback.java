// Stand-in for the VK SDK: a sign-in service, not rebuilt; told of a login's token or error (the SDK's d_2 under its plain name).
package com.vk.sdk;

import com.vk.sdk.api.VKError;

public interface VKCallback<RESULT> extends d_2 {
    void onResult(RESULT result);

    void onError(VKError error);
}
