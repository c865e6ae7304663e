package com.app.album;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.app.album.file.AlbumFileItem;
import com.app.album.file.AlbumFileType;
import com.app.common.common.ImageInfo2;
import com.app.common.common.ImageUriInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The media picked in the album, shared by its pages, the preview and the bottom bar: pictures
 * in the order they were picked (each numbered by its place) or a single video. Each change is
 * told through the live data: the picked list, the items whose number or mask changed, and the
 * picked pictures' addresses. busy is set while the page that holds the album is dragged, which
 * stops the album's pull-to-refresh.
 */
public class AlbumSelectManagerViewModel extends ViewModel {

    public final ArrayList<AlbumFileItem> selectedItems = new ArrayList<>();
    public int selectedVideoCount;

    public final MutableLiveData<List<AlbumFileItem>> selectedLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<AlbumFileItem>> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<Uri>> selectedUris = new MutableLiveData<>();
    public final MutableLiveData<Boolean> busy = new MutableLiveData<>(Boolean.FALSE);

    public boolean hasSelection() {
        return !selectedItems.isEmpty();
    }

    /** Whether the pages mask the videos: once something is picked, no video can be added. */
    public boolean isVideoChecked() {
        return hasSelection();
    }

    /** Whether the picked pictures show their numbers, and a new video comes in masked. */
    public boolean isShowCount() {
        return hasSelection();
    }

    /** Picks an item: a picture joins the others (not beside a video), a video only alone. */
    public void select(AlbumFileItem item) {
        if (item == null || AlbumSelectHelper.indexOf(selectedItems, item) != -1) {
            return;
        }
        boolean video = item.type == AlbumFileType.ITEM_TYPE_VIDEO || item.data instanceof ImageInfo2;
        if (selectedVideoCount > 0 || (video && hasSelection())) {
            return;
        }
        selectedItems.add(item);
        if (video) {
            selectedVideoCount++;
        }
        ArrayList<AlbumFileItem> changed = renumber();
        publish(changed);
    }

    /** Lets a picked item go; the pictures after it move up a number. */
    public void unselect(AlbumFileItem item) {
        if (item == null) {
            return;
        }
        int index = AlbumSelectHelper.indexOf(selectedItems, item);
        if (index == -1) {
            return;
        }
        AlbumFileItem removed = selectedItems.remove(index);
        if (removed.type == AlbumFileType.ITEM_TYPE_VIDEO || removed.data instanceof ImageInfo2) {
            selectedVideoCount--;
        }
        removed.count = 0;
        item.count = 0;
        ArrayList<AlbumFileItem> changed = renumber();
        changed.add(removed);
        publish(changed);
    }

    private ArrayList<AlbumFileItem> renumber() {
        ArrayList<AlbumFileItem> changed = new ArrayList<>();
        for (int i = 0; i < selectedItems.size(); i++) {
            AlbumFileItem selected = selectedItems.get(i);
            selected.count = i + 1;
            changed.add(selected);
        }
        return changed;
    }

    private void publish(List<AlbumFileItem> changed) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (AlbumFileItem selected : selectedItems) {
            if (selected.data instanceof ImageUriInfo) {
                uris.add(((ImageUriInfo) selected.data).uri);
            }
        }
        selectedLiveData.setValue(new ArrayList<>(selectedItems));
        itemsLiveData.setValue(changed);
        selectedUris.setValue(uris);
    }
}
