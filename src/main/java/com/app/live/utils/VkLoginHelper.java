/*
 * Keeps a fixed array of seven permission constants, an assignable ResultCallback and a VKLogin$1
 * listener built with this instance.
 */
package com.app.live.utils;

import com.app.common.common.ResultCallback;

public final class VkLoginHelper {
    public static final String[] permissions = {com.vk.sdk.f_2.a, com.vk.sdk.f_2.e, com.vk.sdk.f_2.b, com.vk.sdk.f_2.g, com.vk.sdk.f_2.f, com.vk.sdk.f_2.d, com.vk.sdk.f_2.c};
    public ResultCallback listener;

    public final com.vk.sdk.d_2 loginListener = new VKLogin$1(this);
}
