/*
 * Keeps the conversation list as an ordered ArrayList of LetterItem, plus a HashMap from
 * buildKey(type, id) to the same items. Adds, removals and clearing update both collections.
 * Membership is checked by list identity, since LetterItem keeps Object.equals, and by key, so an
 * item matching either one is refused. addItem inserts in compareDetails order, and updateItem and
 * moveItem take an item out and reinsert it in sorted place. addFirst, and insertItem with a
 * non-negative index, place an item at a fixed position. Static helpers test types, check the VIP
 * level and store a per-account chat box switch in CrashPrefs.
 */
package com.app.letter.view.BO;

import android.content.Context;

import app.AppGlobals;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.crash.CrashPrefs;
import com.app.crash.CrashState;
import com.app.immsg.msg.base.BaseContent;
import com.app.letter.util.LetterCallbackHolder;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

import java.util.ArrayList;
import java.util.HashMap;

import app.crypto2.StringFogCrypto;

public final class LetterList {
    public ArrayList items;
    public HashMap itemsByKey;

    public LetterList() {
        this.items = null;
        this.itemsByKey = null;
        this.items = new ArrayList();
        this.itemsByKey = new HashMap();
    }

    // Lookup key for itemsByKey, built from the user type and id.
    public static String buildKey(int userType, String userId) {
        // Every lookup, insert and removal builds its key here, so an item's typeCode and userId
        // must not change while it is listed, or its map entry can no longer be found or removed.
        return androidx.work.impl.workers.a_2.o(userType).
                append(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))).
                append(userId).toString();
    }

    public final int indexOfItem(LetterItem item) {
        // When CrashState.isCrashThread() is false, a fresh Throwable is passed to the shared
        // callback's onError, and the method still goes on to do its work. Most public methods
        // below open with the same check.
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }
        return this.items.indexOf(item);
    }

    public final LetterItem getItemByKey(int userType, String userId) {
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }
        return (LetterItem)this.itemsByKey.get(buildKey(userType, userId));
    }

    public final boolean containsKey(int userType, String userId) {
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }
        return  this.itemsByKey.containsKey(buildKey(userType, userId));
    }

    public final synchronized void clearAll() {
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }
        this.items.clear();
        this.itemsByKey.clear();
    }

    /**
     * Re-sorts an item that is already listed. A null item, an empty list or an item not found by
     * identity returns false with nothing changed; otherwise the result of moveItem at the item's
     * index is returned.
     */
    public final boolean updateItem(LetterItem item) {
        if (item == null) {
            return false;
        } else {
            if (!CrashState.isCrashThread()) {
                LetterCallbackHolder.getInstance().callback.onError(new Throwable());
            }
            if (this.items.isEmpty()) {
                return false;
            } else {
                int index = this.items.indexOf(item);
                return index < 0 ? false :this.moveItem(index);
            }
        }
    }

    /**
     * Removes the item from the list, drops its key from the map and returns it; a negative index
     * returns null. Unlike the public methods, it skips the thread check.
     */
    public final LetterItem removeAt(int index) {
        LetterItem letterItem;
        if (index >= 0 && index <= this.items.size()) {
            letterItem = (LetterItem)this.items.remove(index);
            if (letterItem == null) {
                return null;
            }
            this.itemsByKey.remove(buildKey(letterItem.user.typeCode,
                    letterItem.user.userId));
        }
        else {
            return null;
        }

        return letterItem;
    }

    /**
     * An index outside 0..size-1 throws IllegalArgumentException. If the item's key is absent from
     * the map, the method returns null and the item stays in the list.
     */
    public final LetterItem removeByIndex(int index) {
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }

        LetterItem letterItem;
        String key;
        if (index >= 0 && index <= this.items.size() - 1) {
            letterItem = (LetterItem)this.items.get(index);
            key = LetterList.buildKey(letterItem.user.typeCode, letterItem.user.userId);
            return this.itemsByKey.containsKey(key) ? this.removeAt(index) : null;
        }
        else {
            throw new IllegalArgumentException(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    /**
     * The map entry is written first, replacing any item already stored under the same key, and
     * the list is not checked for duplicates. addItem and addFirst make those checks before
     * calling in.
     */
    public final void insertItem(int index, LetterItem item) {
        if (item == null) {
            return;
        }
        String key = buildKey(item.user.typeCode, item.user.userId);
        this.itemsByKey.put(key, item);
        ArrayList items = this.items;
        // A non-negative index places the item there, or at the end when the index is past the
        // size.
        if (index >= 0) {
            if (index > items.size()) {
                this.items.add(item);
            } else {
                this.items.add(index, item);
            }
            return;
        }
        // A negative index means sorted insertion: the item goes before the first entry it sorts
        // ahead of or ties with (compareDetails -1 or 0), or is appended if there is none.
        // Example: priorities [3, 1] and a new priority-2 item give 1 against 3 and -1 against 1,
        // producing [3, 2, 1].
        int i = 0;
        while (i < items.size()) {
            int value = item.compareDetails((LetterItem) items.get(i));
            if (value != -1) {
                if (value != 0) {
                    i++;
                    continue;
                }
            }
            this.items.add(i, item);
            return;
        }
        this.items.add(item);
    }

    /**
     * Sorted insertion; ignores null, an item already listed by identity, and an item whose key is
     * already mapped.
     */
    public final void addItem(LetterItem item) {
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }

        if (item != null) {
            if (!this.items.contains(item)) {
                if (!this.itemsByKey.containsKey(buildKey(item.user.typeCode,
                        item.user.userId))) {
                    this.insertItem(-1, item);
                    return;
                }
            }
        }
    }

    public final void removeItem(LetterItem item) {
        String key;
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }

        if (this.items.contains(item)) {
            key = buildKey(item.user.typeCode, item.user.userId);
            if (this.itemsByKey.containsKey(key)) {
                this.removeAt(this.items.indexOf(item));
            }
        }
    }

    /**
     * Puts the item at position 0 whatever its sort order, unless it is already listed or its key
     * is mapped.
     */
    public final void addFirst(LetterItem item) {
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }

        if (this.items.contains(item)) {
            return;
        }
        if (this.itemsByKey.containsKey(buildKey(item.user.typeCode, item.user.userId))) {
            return;
        }
        this.insertItem(0, item);
    }

    public final LetterItem getItem(int index) {
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }
        if (index >= 0 && index <= this.items.size() - 1) {
            return (LetterItem)this.items.get(index);
        }
        throw new IllegalArgumentException(StringFogCrypto.decrypt(
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Takes the item at index out and reinserts it in sorted place, returning true once it is
     * placed. An out-of-range index returns false, and a one-item list returns true untouched. An
     * item whose key is not mapped is put back at the same index and false is returned.
     */
    public final boolean moveItem(int index) {
        if (index >= 0 && index < this.items.size()) {

            if (!CrashState.isCrashThread()) {
                LetterCallbackHolder.getInstance().callback.onError(new Throwable());
            }
            if (1 == this.items.size()) {
                return  true;
            } else {
                LetterItem letterItem = (LetterItem)this.items.remove(index);
                if (letterItem == null)
                    return false;
                else {
                    String key = buildKey(letterItem.user.typeCode, letterItem.user.userId);
                    if (!this.itemsByKey.containsKey(key)) {
                        this.items.add(index, letterItem);
                        return false;
                    }

                    // Each result of 1 moves the fallback index past that entry. If the item sorts
                    // after every entry, the loop runs off the end and it is appended. Example:
                    // remaining priorities [3, 2] and a moved priority-1 item give 1 twice, index
                    // becomes 2 and the item goes last.
                    int i = 0;
                    while (i < this.items.size()) {
                        int compared = letterItem.compareDetails(
                                (LetterItem)this.items.get(i));
                        if (compared != -1 && compared != 0) {
                            if (1 == compared) {
                                index = i + 1;
                                ++i;
                                continue;
                            } else {
                                i++;
                                continue;
                            }
                        } else {
                            this.items.add(i, letterItem);
                            break;
                        }
                    }

                    // After an insert inside the loop the list has grown, so i stays below size
                    // and the item is never added twice.
                    if (i >= this.items.size()) {
                        this.items.add(index, letterItem);
                    }
                    return true;
                }
            }
        }
        else {
            return false;
        }
    }

    public final int size() {
        if (!CrashState.isCrashThread()) {
            LetterCallbackHolder.getInstance().callback.onError(new Throwable());
        }

        return this.items.size();
    }

    /**
     * VIP means a current account whose vipLevelInfo reports level 5 or more; no account or no
     * level info returns false.
     */
    public static boolean isVip() {
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        if (account == null) {
            return false;
        }
        BaseContent.VipLevelInfo vipInfo = account.vipLevelInfo;
        if (vipInfo == null) {
            return false;
        }
        return vipInfo.getVipLevel() >= 5;
    }

    public static boolean isGroupType(LetterItem item) {
        return item.user.typeCode == 4;
    }

    public static boolean isPrivateType(LetterItem item) {
        return item.user.typeCode == 2;
    }

    public static boolean isSingleType(LetterItem item) {
        if (item == null) {
            return false;
        }
        return item.user.typeCode == 1;
    }

    /** The chat box switch of the signed-in user: on when the setting under featureKey() is 1. */
    public static boolean isFeatureEnabled() {
        // Any stored value other than 1 counts as off.
        Context appContext = AppGlobals.application.getApplicationContext();
        CrashPrefs crashPrefs = CrashPrefs.getInstance(appContext);
        int value = crashPrefs.getInt(0, featureKey(crashPrefs));
        return value == 1;
    }

    /** Switches the chat box of the signed-in user on or off. */
    public static void setFeatureEnabled(boolean enabled) {
        CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application.getApplicationContext());
        crashPrefs.putInt(featureKey(crashPrefs), enabled ? 1 : 0);
    }

    /**
     * Builds the preference key from CrashPrefs and the current account's user id, then appends
     * two runtime suffixes. isFeatureEnabled and setFeatureEnabled both go through it, so they
     * read and write the same entry.
     */
    private static String featureKey(CrashPrefs crashPrefs) {
        AccountManager2 accountManager2 = AccountManager2.instance;
        String userId = accountManager2.getUserId();

        StringBuilder sb = AnchorSubJsonUtils.newStringBuilderFrom(crashPrefs, userId);
        AnchorSubJsonUtils.appendSuffix("", "", StringDecryptor.decrypt("", ""), sb);
        return BeamDataUtils.appendResolvedText("", "",
                StringDecryptor.decrypt("", ""), sb);
    }

    /**
     * Requires the chat box switch to be on and the user's sendFlag to be exactly 1; with the
     * switch off, sendFlag is not checked.
     */
    public static boolean canSendTo(LetterItem item)
    {
        boolean result = false;

        if (!LetterList.isFeatureEnabled()) {
            return false;
        }

        if (1 == item.user.sendFlag) {
            result = true;
        }
        return result;
    }
}
