/*
 * Value holder for one grid cell, whose type picks the layout and holder class; the selection
 * observers rewrite count and checked in place.
 */
package com.app.album.file;

import java.util.Objects;

public final class AlbumFileItem {
    public boolean checked;
    public int count;
    public Object data;
    public AlbumFileType type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AlbumFileItem.class == obj.getClass()) {
            AlbumFileItem albumFileItem2 = (AlbumFileItem) obj;
            if (this.type == AlbumFileType.ITEM_TYPE_IMAGE) {
                if (this.type != albumFileItem2.type || !Objects.equals(albumFileItem2.data, this.data) || this.count != albumFileItem2.count || this.checked != albumFileItem2.checked) {
                    return false;
                }
                return true;
            } else if (this.type == AlbumFileType.ITEM_TYPE_VIDEO) {
                if (this.type != albumFileItem2.type || !Objects.equals(albumFileItem2.data, this.data) || this.count != albumFileItem2.count || this.checked != albumFileItem2.checked) {
                    return false;
                }
                return true;
            } else if (this.type != albumFileItem2.type) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from type and data only, so changing count or checked leaves the hash unchanged.
        return Objects.hash(this.type, this.data);
    }

}
