/*
 * Registry and controller for bottom-bar entries, kept in two SparseArrays keyed by itemId (groups
 * 1 to 3 in normalEntries, group 4 in extraEntries) plus lazyEntries, whose suppliers are built on
 * first open. Page opening, closing and visibility decisions are delegated to callback; after
 * destroy nulls it, every method that checks callback silently does nothing. Most entry points
 * call checkMainThread, which throws IllegalStateException off the main thread. Iteration follows
 * SparseArray index order, which is ascending itemId. execute, the BaseChatTask override, closes
 * all pages.
 */
package com.torrovex.video.chat.manager.entry;

import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.manager.BaseChatTask;
import com.torrovex.video.chat.manager.ChatKeys;

import java.util.ArrayList;

public final class EntryManager extends BaseChatTask implements EntryCollection {
    static {
        DEFAULT_INDEX = 0;
        StringDecoder.decode(
        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Set to 0 in the static initializer above; EntryBuilder adds it to
     * ChatLayoutBuilder.DEFAULT_MODE.
     */
    public static final int DEFAULT_INDEX;
    
    /**
     * Filled by addEntry for groups 1 to 3 and searched first by findEntry.
     */
    public final SparseArray normalEntries = new SparseArray<LayoutItem>(); // 常驻项目
    public final SparseArray extraEntries = new SparseArray<LayoutItem>();  // 扩展项目
    
    @SuppressWarnings("rawtypes")
	public final SparseArray lazyEntries = new SparseArray<EntryManager$EntrySupplierWrapper>(); // 懒加载项目
    
    /**
     * Receives all page and visibility operations; nulled by destroy, after which closePage,
     * openPage and the refresh methods return immediately.
     */
    public IEntryManager$OpCallback callback = new EntryManager$1(this);
    /**
     * Whole-bar view toggled by setContainerVisible; while null, that call does nothing.
     */
    public View container;

    public EntryManager(ChatKeys keyring) {
        super(keyring);
    }

    @Override
    public void execute() {
        closeAllPages();
    }

    public void addEntry(LayoutItem item) {
        checkMainThread();

        @SuppressWarnings("rawtypes")
        SparseArray array = null;
        // Groups other than 1 to 4 map to no set, and the item is not registered.
        switch (item.group) {
            case 1:
            case 2:
            case 3:
                array = normalEntries;
                break;
            case 4:
                array = extraEntries;
                break;
        }
        if (array == null) {
            return;
        }

        // A second item with an already registered itemId is ignored, so the first registration
        // wins.
        if (array.indexOfKey(item.itemId) < 0) {
            array.put(item.itemId, item);
        }
    }

    public void destroy() {
        normalEntries.clear();
        extraEntries.clear();
        lazyEntries.clear();
        callback = null;
    }
    
    public void closeAllPages() {
        checkMainThread();
        closePagesExcept(normalEntries, null);
        closePagesExcept(extraEntries, null);
    }

    public void closePagesExcept(SparseArray array, @Nullable ArrayList excludeList) {
        // A null or empty excludeList closes every page in the set; contains compares boxed
        // itemIds, so the list must hold Integer values to exclude anything.
        boolean hasEx = excludeList != null && excludeList.size() != 0;
        for (int i = 0; i < array.size(); i++) {
            LayoutItem item = getEntryAt(array, i);
            if (item == null) {
                continue;
            }

            if (!hasEx || !excludeList.contains(item.itemId)) {
                // closePage receives 0 as excludeId here, unlike openExclusive, which passes the
                // id being opened.
                closePage(item.itemId, 0);
            }
        }
    }

    public void closePage(int itemId, int excludeId) {
        if (callback == null) {
            return;
        }

        // The thread check comes after the null test, so after destroy even off-thread calls
        // return quietly.
        checkMainThread();

        callback.closePage(itemId, excludeId);
    }

    @Nullable
    public LayoutItem findEntry(int itemId) {
        int i;
        // Normal entries are searched before extra ones, so an id present in both resolves to the
        // normal item.
        int length = normalEntries.size() + extraEntries.size();
        if (length == 0) {
            return null;
        }

        LayoutItem item = null;
        for (i = 0; i < normalEntries.size(); i++) {
            LayoutItem item1 = getEntryAt(normalEntries, i);
            if (item1 != null && item1.itemId == itemId) {
                item = item1;
                break;
            }
        }

        if (item != null) {
            return item;
        }

        for (i = 0; i < extraEntries.size(); i++) {
            LayoutItem item1 = getEntryAt(extraEntries, i);
            if (item1 != null && item1.itemId == itemId) {
                item = item1;
                break;
            }
        }

        return item;
    }

    public void openPage(int itemId) {
        if (callback == null) {
            return;
        }

        checkMainThread();

		EntryManager$EntrySupplierWrapper wrapper = (EntryManager$EntrySupplierWrapper) lazyEntries.get(itemId);
        // isLoaded is set only after build returns, so a build that throws leaves the wrapper
        // unloaded and the next openPage tries again; visibility is refreshed because build has
        // just created views.
        if (wrapper != null && !wrapper.isLoaded) {
            wrapper.supplier.build(this);
            wrapper.isLoaded = true;
            callback.afterPageInit(itemId);
            refreshAllVisibility();
        }

        // Runs on every open, lazy or not, and whether or not the id is registered.
        callback.openPage(itemId);
    }

    public void openExclusive(SparseArray array, int itemId) {
        LayoutItem targetItem = null;
        // Example: with ids 2, 5 and 9 and itemId 5, pages 2 and 9 are closed with excludeId 5
        // before page 5 opens; if no id matches, all are closed and none is opened.
        for (int i = 0; i < array.size(); i++) {
            LayoutItem item = getEntryAt(array, i);
            if (item == null) {
                continue;
            }

            if (item.itemId == itemId) {
                targetItem = item;
            } else {
                closePage(item.itemId, itemId);
            }
        }

        if (targetItem != null) {
            openPage(targetItem.itemId);
        }
    }

    public void refreshAllVisibility() {
        if (callback == null){
            return;
        }

        checkMainThread();

        refreshVisibility(normalEntries, callback);
        refreshVisibility(extraEntries, callback);
    }

    public void refreshEntry(int itemId) {
        if (callback == null){
            return;
        }

        checkMainThread();

        refreshEntryVisibility(normalEntries, itemId, callback);
        refreshEntryVisibility(extraEntries, itemId, callback);
    }

    /** Marks an entry as holding something new (the host's letter entries when a letter comes in): its red dot shows. */
    public void showNewBadge(int itemId) {
        checkMainThread();
        LayoutItem item = findEntry(itemId);
        if (item == null || item.view == null) {
            return;
        }
        // The badge is the child with id red_dot inside the entry's view; this method only shows
        // it, and an entry without such a child is left unchanged.
        View dot = item.view.findViewById(R.id.red_dot);
        if (dot != null) {
            dot.setVisibility(View.VISIBLE);
        }
    }

    /** The mic entry (ConfigEntry$Id.MICROPHONE) can be used only while the host's mic is free. */
    public void setMicEnabled(boolean enabled) {
        checkMainThread();
        // Nothing happens if the microphone entry is not registered or has no view yet.
        LayoutItem item = findEntry(ConfigEntry$Id.MICROPHONE);
        if (item != null && item.view != null) {
            item.view.setEnabled(enabled);
        }
    }

    public void setContainerVisible(boolean isVisible) {
        checkMainThread();

        if (container == null) {
            return;
        }

        // INVISIBLE keeps the bar's space in the layout, and clickability follows visibility.
        container.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        container.setClickable(isVisible);

        // onAllEntryHide fires only on hiding, and only while callback is set.
        if (!isVisible && callback != null) {
            callback.onAllEntryHide();
        }
    }

    public static void checkMainThread() {
        // Compares the current thread's Looper with the main Looper; a thread without a Looper
        // also fails, since myLooper is then null.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(StringDecoder.decode(
            StringDecryptor.decrypt("", ""), 
            StringDecryptor.decrypt("", "")));
        }
    }

    public static LayoutItem getEntryAt(SparseArray array, int index) {
        // Indexes past the end give null instead of throwing; values come back in ascending key
        // order.
        if (index < array.size()) {
            return (LayoutItem) array.valueAt(index);
        }
        return null;
    }

    public static void refreshVisibility(SparseArray array, IEntryManager$OpCallback callback) {
        for (int i = 0; i < array.size(); i++) {
            LayoutItem item = getEntryAt(array, i);
            if (item == null) {
                continue;
            }

            View view = item.view;
            if (view != null) {
                // An entry shows only when both isShowEntry and isSwitch approve it, and is GONE
                // otherwise, so hidden entries take no space.
                view.setVisibility(callback.isShowEntry(item.itemId) && callback.isSwitch(item.itemId) ? View.VISIBLE : View.GONE);
            }
        }
    }

    public static void refreshEntryVisibility(SparseArray array, int itemId, IEntryManager$OpCallback callback) {
        // Looks up by key, so only an entry registered under itemId in this set is touched; the
        // call on the other set finds nothing.
        LayoutItem item = (LayoutItem) array.get(itemId);
        if (item == null) {
            item = (LayoutItem) array.get(itemId);
        }

        if (item != null && item.itemId == itemId) {
            View view = item.view;
            if (view != null) {
                view.setVisibility(callback.isShowEntry(itemId) && callback.isSwitch(itemId) ? View.VISIBLE : View.GONE);
            }
        }
    }

}
