/*
 * Chat list entry for the game directory entrance that holds a list of items. The constructor
 * stamps a fixed user id, type code -14 and priority 10002.
 */
package app.letter.model;

import com.app.letter.util.ChatConst$MessageConst;
import com.app.letter.view.BO.LetterItem;

import java.util.ArrayList;

public final class GameEntranceMessage extends LetterItem {
    public ArrayList items;

    public GameEntranceMessage() {
        user.userId = ChatConst$MessageConst.UID_CHAT_GAME_DIRECTORY_ENTRANCE;
        user.typeCode = -14;
        priority = 10002;
    }
}
