/*
 * Holds a user ID and that user's pull URLs, copied into an array.
 */
package com.cmcm.cmrtc.entity;

import java.util.List;

public class CMUser {
    public String userId;
    public String[] pullUrls;

    public CMUser(String userId, List<String> pullUrls) {
        this.userId = userId;
        // A null list becomes an empty array, so pullUrls is non-null right after construction.
        if (pullUrls != null) {
            this.pullUrls = pullUrls.toArray(new String[0]);
        } else {
            this.pullUrls = new String[0];
        }
    }
}
