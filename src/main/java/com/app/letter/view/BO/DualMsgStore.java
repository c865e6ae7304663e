/*
 * Keeps conversation items in two lists. Group chats go in one list and single chats in the other,
 * and the badge level of the item's user decides which. Adding an item also removes a same-user
 * entry from the other list. Lookup by user id checks the single list first and then the group
 * list. Index reads and counts choose a list by a type flag: 1 means the single list, and any
 * other value means the group list.
 */
package com.app.letter.view.BO;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import app.logging3.LogHelper;

public final class DualMsgStore {
    public final LetterList singleList = new LetterList();
    public final LetterList groupList = new LetterList();

    /**
     * A null item is not a group chat. Only badge level 2 selects the group list.
     */
    public static boolean isGroupChat(LetterItem item) {
        return item != null && item.user.badgeLevel == 2;
    }

    public final void addItem(LetterItem item) {
        LogHelper.log(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        item.user.toString();
        // An item lives in only one of the two lists
        if (isGroupChat(item)) {
            this.groupList.addItem(item);
            // If the user was filed as a single chat before, that entry is dropped now that the
            // item is a group chat.
            if (this.singleList.containsKey(1, item.user.userId)) {
                this.singleList.removeItem(item);
                return;
            }
            return;
        }
        this.singleList.addItem(item);
        if (this.groupList.containsKey(1, item.user.userId)) {
            this.groupList.removeItem(item);
        }
    }

    /**
     * Calls updateItem on whichever list the badge level selects and leaves the other list alone.
     */
    public final void removeItem(LetterItem item) {
        if (isGroupChat(item)) {
            this.groupList.updateItem(item);
        } else {
            this.singleList.updateItem(item);
        }
    }

    public final boolean containsUser(String userId) {
        return this.singleList.containsKey(1, userId) || this.groupList.containsKey(1, userId);
    }

    /**
     * Example: listType 1 reads the single list, while 0 or 3 both read the group list.
     */
    public final LetterItem getItem(int listType, int position) {
        return listType == 1 ? this.singleList.getItem(position) : this.groupList.getItem(position);
    }

    public final LetterItem findItem(String userId) {
        LetterItem found = this.singleList.getItemByKey(1, userId);
        return found == null ? this.groupList.getItemByKey(1, userId) : found;
    }

    public final void deleteItem(LetterItem item) {
        if (isGroupChat(item)) {
            this.groupList.removeItem(item);
        } else {
            this.singleList.removeItem(item);
        }
    }

    public final int getCount(int listType) {
        return listType == 1 ? this.singleList.size() : this.groupList.size();
    }
}
