/*
 * Chat list entry for the recent list that holds its items. The constructor fixes the user id,
 * type code -6 and priority 10001.
 */
package app.letter.model;

import com.app.letter.util.ChatConst$MessageConst;

import com.app.letter.view.BO.LetterItem;

import java.util.ArrayList;

public final class RecentListMessage extends LetterItem {
    public ArrayList items;

    public RecentListMessage() {
        user.userId = ChatConst$MessageConst.UID_RECENT_LIST;
        user.typeCode = -6;
        priority = 10001;
    }
}
