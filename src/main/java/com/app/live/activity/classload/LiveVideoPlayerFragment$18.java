/*
 * A Gson type token that keeps the generic type List of TEUIProperty.TESDKParam at runtime, so
 * JSON can be parsed into a typed list of SDK parameters.
 */
package com.app.live.activity.classload;

import com.google.gson.reflect.TypeToken;
import com.tencent.effect.beautykit.model.TEUIProperty;

import java.util.List;

class LiveVideoPlayerFragment$18 extends TypeToken<List<TEUIProperty.TESDKParam>> {
    final LiveVideoPlayerFragment outer;

    public LiveVideoPlayerFragment$18(LiveVideoPlayerFragment fragment) {
        outer = fragment;
    }
}
