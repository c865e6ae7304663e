/*
 * Comparator that orders album items by a descending long key read from each item's data:
 * dateModified for ImageUriInfo, size for ImageInfo2, and 0 for any other data.
 */
package com.app.album;

import com.app.album.file.AlbumFileItem;
import com.app.common.common.ImageUriInfo;
import com.app.common.common.ImageInfo2;

import java.util.Comparator;

class AlbumDataHelper$1 implements Comparator<AlbumFileItem> {
    public AlbumDataHelper$1() {
    }

    @Override
    public int compare(AlbumFileItem albumFileItem, AlbumFileItem albumFileItem2) {
        Object obj2 = albumFileItem.data;
        Object obj3 = albumFileItem2.data;
        long j = 0;
        // ImageInfo2 items are compared by size, while ImageUriInfo items are compared by date, so
        // in a mixed list these two kinds of key are compared directly.
        long j2 = obj2 instanceof ImageUriInfo ? ((ImageUriInfo) obj2).dateModified : obj2 instanceof ImageInfo2 ? ((ImageInfo2) obj2).size : 0L;
        if (obj3 instanceof ImageUriInfo) {
            j = ((ImageUriInfo) obj3).dateModified;
        } else if (obj3 instanceof ImageInfo2) {
            j = ((ImageInfo2) obj3).size;
        }
        // A larger key sorts first; for example, keys 200 and 100 return -1, placing the 200 item
        // ahead, and items with other data types (key 0) follow all positive keys.
        return j2 > j ? -1 : j2 < j ? 1 : 0;
    }
}
