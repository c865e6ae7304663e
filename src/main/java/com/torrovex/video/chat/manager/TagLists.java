/*
 * Supplies lists that depend on whether a string is empty: fixed integer tag ids, and item lists
 * built through LiveStringUtils.addItem. A static initializer fills two shared lists once, when
 * the class is initialized. getItems hands out copies of those lists whenever its string is
 * non-empty. For a null or zero-length string, getTagIds returns an empty list, while getItems
 * builds a fresh list on every call. The class keeps no other state.
 */
package com.torrovex.video.chat.manager;

import android.text.TextUtils;

import com.app.live.activity.LiveStringUtils;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

public final class TagLists {
    /**
     * Filled by seventeen addItem calls in the static block. It is public and mutable, so any code
     * can change what later getItems copies contain.
     */
    public static final ArrayList primaryItems = new ArrayList();
    /**
     * Filled by twenty-three addItem calls after primaryItems, and shared in the same way.
     */
    public static final ArrayList secondaryItems = new ArrayList();

    /**
     * Returns a new list on each call. Example: a non-empty str with includeExtra false gives 14,
     * 15, 17, 20, 22, 24. With includeExtra true it gives 14, 15, 17, 20, 21, 25, 22, 24, so the
     * extra ids sit between 20 and 22, not at the end.
     */
    public static ArrayList getTagIds(String str, boolean includeExtra) {
        ArrayList arrayList = new ArrayList();
        // TextUtils.isEmpty is true for both null and zero-length strings, so either one skips
        // every add.
        if (!TextUtils.isEmpty(str)) {
            arrayList.add(Integer.valueOf(14));
            arrayList.add(Integer.valueOf(15));
            arrayList.add(Integer.valueOf(17));
            arrayList.add(Integer.valueOf(20));
            if (includeExtra) {
                arrayList.add(Integer.valueOf(21));
                arrayList.add(Integer.valueOf(25));
            }
            arrayList.add(Integer.valueOf(22));
            arrayList.add(Integer.valueOf(24));
        }
        return arrayList;
    }

    /**
     * isPrimary is used only for a non-empty str and is ignored otherwise.
     */
    public static ArrayList getItems(String str, boolean isPrimary) {
        if (!TextUtils.isEmpty(str)) {
            // The copy is shallow: adding to or removing from the result leaves the static list
            // untouched, but both share the same element objects.
            return new ArrayList(isPrimary ? primaryItems : secondaryItems);
        } else {
            // Built anew from four addItem calls on each invocation rather than cached like the
            // static lists.
            ArrayList arrayList = new ArrayList();
            LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), arrayList);
            LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), arrayList);
            LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), arrayList);
            LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), arrayList);
            return arrayList;
        }
    }

    static {
        // Runs once, at class initialization, before any getItems call can read the shared lists.
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), primaryItems);
        // From here to the end of the block, every call targets secondaryItems instead.
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
        LiveStringUtils.addItem("", "", StringDecryptor.decrypt("", ""), secondaryItems);
    }
}
