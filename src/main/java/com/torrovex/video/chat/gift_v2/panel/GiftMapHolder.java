package com.torrovex.video.chat.gift_v2.panel;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** The gift panel's tab fragments by tab key, held weakly; the dialog adds a tab's fragment and drops it on destroy. */
public final class GiftMapHolder {

    public final Map<String, WeakReference<?>> fragmentMap = new HashMap<>();
}
