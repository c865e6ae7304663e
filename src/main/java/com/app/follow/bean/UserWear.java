package com.app.follow.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What the poster of a moment wears (DynamicBean.user_wear): its kind, its effect and the
 * picture addresses the rows put on the avatar frame.
 */
public class UserWear implements Serializable {
    private String type;
    private String effect;
    private List<String> urls;

    public String getType() {
        return type;
    }

    public String getEffect() {
        return effect;
    }

    /** The address at index, or "" when there is none. */
    public String getUrls(int index) {
        if (urls == null || index < 0 || index >= urls.size() || urls.get(index) == null) {
            return "";
        }
        return urls.get(index);
    }
}
