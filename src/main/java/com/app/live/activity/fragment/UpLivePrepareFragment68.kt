/*
 * Gson TypeToken subclass that captures the generic type of a nullable mutable list of nullable
 * TESDKParam, so Gson can rebuild that list from JSON.
 */
package com.app.live.activity.fragment

import com.google.gson.reflect.TypeToken
import com.tencent.effect.beautykit.model.TEUIProperty

internal class UpLivePrepareFragment68 : TypeToken<MutableList<TEUIProperty.TESDKParam?>?> {
    constructor(fragment: UpLivePrepareFragment?) : super()
}
