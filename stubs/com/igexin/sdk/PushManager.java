// Stand-in for the Getui push SDK: a push service, not rebuilt; alias and tags are kept on the device, no server is told.
package com.igexin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private String alias;
    private final List<String> tags = new ArrayList<>();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        if (alias == null || alias.isEmpty()) {
            return false;
        }
        this.alias = alias;
        return true;
    }

    public synchronized boolean unBindAlias(Context context, String alias, boolean onlyThisClient) {
        if (alias == null || !alias.equals(this.alias)) {
            return false;
        }
        this.alias = null;
        return true;
    }

    /** Returns 0 when the tags are set. */
    public synchronized int setTag(Context context, Tag[] tagArray, String sn) {
        if (tagArray == null) {
            return 1;
        }
        tags.clear();
        for (Tag tag : tagArray) {
            if (tag != null && tag.getName() != null) {
                tags.add(tag.getName());
            }
        }
        return 0;
    }
}
