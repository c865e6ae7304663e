/*
 * Holds one background-music entry: display text, local and remote paths, and a download status
 * that moves among four states. Entries sort by index and count as equal when index, name and url
 * all match.
 */
package com.app.shortvideo.presenter.bo;

import android.net.Uri;
import android.text.TextUtils;

public class BgmBO implements Comparable<BgmBO> {
    /**
     * Values stored in downloadStatus; the adapter chooses each row's look and click behavior from
     * them.
     */
    public final static int STATUS_NOT_DOWNLOAD = 0;
    public final static int STATUS_DOWNLOADED = 1;
    public final static int STATUS_DOWNLOADING = 2;
    public final static int STATUS_DOWNLOAD_ERROR = 3;

    public static int hasNext;

    public int index;
    public String name = "";
    public String feature = "";
    public String mp3Path = "";
    public String wavPath = "";
    public String url = "";
    public String author = "";
    public String image = "";
    public String link = "";
    public String length = "";
    public int downloadStatus = STATUS_NOT_DOWNLOAD;
    public Uri uri;
    public boolean isSelected = false;

    @Override
    public int compareTo(BgmBO o) {
        // Orders by ascending index, so 3 against 5 gives -1. Comparing instead of subtracting
        // means extreme index values cannot overflow.
        if (index > o.index) {
            return 1;
        } else if (index == o.index) {
            return 0;
        }

        return -1;
    }

    @Override
    public boolean equals(Object obj) {
        // TextUtils.equals treats two nulls as equal, so entries with null name or url still match
        // each other.
        return obj instanceof BgmBO && index == ((BgmBO) obj).index && TextUtils.equals(name, ((BgmBO) obj).name)
                && TextUtils.equals(url, ((BgmBO) obj).url);
    }
}
