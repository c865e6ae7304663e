/*
 * Keeps one shared in-memory list of feed items with a map from feed id to list position, so new
 * pages are appended without duplicates. The single instance comes from
 * VideoListImpl$InstanceHolder.
 */
package com.app.follow;

import com.app.follow.bean.DynamicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

// 管理内存中的列表数据拼接、排重
public final class DynamicListCache {
    public final ArrayList dynamics = new java.util.ArrayList();
    public final HashMap indexByFeedId = new java.util.HashMap();

    public static DynamicListCache getInstance() {
        return VideoListImpl$InstanceHolder.getHomePageDataMgr();
    }

    /**
     * Removes from the caller's list each item whose feed id is already cached or repeats within
     * this batch, so newDynamics must be mutable.
     */
    public final void addDynamics(List newDynamics) {
        Iterator iterator = newDynamics.iterator();

        while(iterator.hasNext()) {
            DynamicBean dynamic = (DynamicBean)iterator.next();
            String feedId = dynamic.getFeed_id();
            if (this.indexByFeedId.containsKey(feedId)) {
                iterator.remove();
            } else {
                // The index is stored before add, so it equals the item's position in dynamics.
                this.indexByFeedId.put(feedId, this.dynamics.size());
                this.dynamics.add(dynamic);
            }
        }

    }
}
