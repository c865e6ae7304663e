/*
 * Holds the single DynamicListCache, created when this class is loaded, that
 * DynamicListCache.getInstance returns to every caller.
 */
package com.app.follow;

final class VideoListImpl$InstanceHolder {

    private static final DynamicListCache mHomePageDataMgr = new DynamicListCache();

    private VideoListImpl$InstanceHolder() {
    }

    public static DynamicListCache getHomePageDataMgr() {
        return mHomePageDataMgr;
    }
}
