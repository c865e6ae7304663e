/*
 * Helpers for album selection lists, where each AlbumFileItem wraps either an ImageUriInfo image
 * or an ImageInfo2 video. addSelected appends a data object to a caller's list and skips
 * duplicates. For images it reuses the item already held in the select manager, so both lists
 * share one object. indexOf and isSameItem compare items by uri when both hold the same data type,
 * and by item type otherwise. loadThumbnail shows a placeholder and queues a background task for
 * the thumbnail.
 */
package com.app.album;

import android.content.Context;

import com.app.album.file.AlbumFileItem;
import com.app.album.file.AlbumFileType;
import com.app.chatview.R;
import com.app.common.common.ImageInfo2;
import com.app.common.common.ImageUriInfo;
import com.app.common.run.BackgroundTasks;
import com.app.view.LowMemImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlbumSelectHelper {

    // Adds data to the list unless it is already there; an image reuses the selected item with the same uri.
    public static void addSelected(List selectedItems, AlbumSelectManagerViewModel
            albumSelectManagerViewModel, Object data) {

        Iterator iterator = selectedItems.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            AlbumFileItem albumFileItem = (AlbumFileItem) iterator.next();
            // Duplicates are found by equals on the wrapped data, not by uri. Data of any other
            // type is never a duplicate, and since it matches neither branch below, it is not
            // added either.
            if (data instanceof ImageUriInfo) {
                if (data.equals(albumFileItem.data)) {
                    return;
                }
            } else if (data instanceof ImageInfo2) {
                if (data.equals(albumFileItem.data)) {
                    return;
                }
            }
        }

        ArrayList choiceList = albumSelectManagerViewModel.selectedItems;
        boolean showCount = albumSelectManagerViewModel.isShowCount();

        int selectedIndex = -1;
        if (data instanceof ImageUriInfo) {
            ImageUriInfo info = (ImageUriInfo) data;
            int i = 0;
            while (true) {
                if (i >= choiceList.size()) {
                    break;
                }
                Object item = ((AlbumFileItem) choiceList.get(i)).data;
                if (item instanceof ImageUriInfo) {
                    // Example: if the manager's selection holds items 0 and 1 and item 1's uri
                    // equals info.uri, selectedIndex becomes 1 and the loop stops at that first
                    // match.
                    if (((ImageUriInfo) item).uri.equals(info.uri)) {
                        selectedIndex = i;
                        break;
                    }
                }
                i++;
            }

            if (selectedIndex != -1) {
                AlbumFileItem targetItem = (AlbumFileItem) choiceList.get(selectedIndex);
                // Overwrites the data of the manager's own item, so the manager's list sees the
                // new info too, because both lists now hold this same object.
                targetItem.data = info;
                selectedItems.add(targetItem);
            } else {
                AlbumFileItem targetItem2 = new AlbumFileItem();
                targetItem2.data = data;
                targetItem2.type = AlbumFileType.ITEM_TYPE_IMAGE;
                selectedItems.add(targetItem2);
            }
        } else if (data instanceof ImageInfo2) {
            AlbumFileItem info3 = new AlbumFileItem();
            info3.data = data;
            info3.type = AlbumFileType.ITEM_TYPE_VIDEO;
            // Videos take checked from isShowCount, while new image items keep whatever checked
            // value AlbumFileItem starts with.
            info3.checked = showCount;
            selectedItems.add(info3);
        }
    }


    public static int indexOf(List items, AlbumFileItem checkedItem) {
        for (int i = 0; i < items.size(); i++) {
            if (isSameItem((AlbumFileItem) items.get(i), checkedItem)) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isSameItem(AlbumFileItem a, AlbumFileItem b) {
        Object aa = a.data;
        Object ba = b.data;
        if (aa instanceof ImageUriInfo && ba instanceof ImageUriInfo) {
            return ((ImageUriInfo) aa).uri.equals(((ImageUriInfo) ba).uri);
        } else if (aa instanceof ImageInfo2 && ba instanceof ImageInfo2) {
            return ((ImageInfo2) aa).uri.equals(((ImageInfo2) ba).uri);
        } else {
            // When the data types differ, or neither is an image or a video, items match by type
            // alone. Two such items of the same type count as equal whatever their data.
            return a.type == b.type;
        }
    }

    public static void loadThumbnail(Context context, ImageInfo2 imageInfo, LowMemImageView imageView) {
        // The view is tagged with the uri and given the default picture before the task is queued;
        // the task receives the context, the info and the view.
        imageView.setTag(imageInfo.uri);
        imageView.setImageResource(R.drawable.defaultpic);
        BackgroundTasks.executeTask(new AlbumDataHelper$2(context, imageInfo, imageView));
    }
}
