/*
 * Holds the anchor and user tip lists from one download, plus a from-cache flag. The static
 * setters fill a given instance, and the getters return the stored list objects themselves.
 */
package com.torrovex.video.chat.request.result;

import java.util.ArrayList;
import java.util.List;

public class PetTipDownloadWrapper$PetTipData {
    private List<String> anchorList;
    private List<String> userList;

    /**
     * Only markNotFromCache writes this field here, and it writes false.
     */
    private boolean isFromCache;

    public static void setAnchorList(PetTipDownloadWrapper$PetTipData data, ArrayList anchorList) {
        data.anchorList = anchorList;
    }

    public static void markNotFromCache(PetTipDownloadWrapper$PetTipData data) {
        data.isFromCache = false;
    }

    public static void setUserList(PetTipDownloadWrapper$PetTipData data, ArrayList userList) {
        data.userList = userList;
    }

    public List<String> getAnchorTipsList() {
        return this.anchorList;
    }

    public List<String> getUseTipsList() {
        return this.userList;
    }

    public boolean isFromCache() {
        return this.isFromCache;
    }
}
