/*
 * Holds the single NearbyJoinManager instance. The instance is created, and given an empty
 * videoIds list, when this holder class is first loaded, and getInstance returns it on every call.
 */
package com.app.util;

import java.util.ArrayList;

class NearbyJoinManager$NeabyJoinManagerHolder {
    private static NearbyJoinManager INSTANCE = new NearbyJoinManager();

    static {
        // The list is assigned after construction in the static block, so it exists before
        // getInstance can first return the instance.
        INSTANCE.videoIds = new ArrayList();
    }

    private NearbyJoinManager$NeabyJoinManagerHolder() {
    }

    public static NearbyJoinManager getInstance() {
        return INSTANCE;
    }
}
