/*
 * Holds one LruCache capped at ten entries, each entry counting as one.
 */
package com.app.user.view.me_plus;

import android.util.LruCache;

public final class LruCacheHolder {

    public final LruCache cache = new LruCache<>(10);
}
