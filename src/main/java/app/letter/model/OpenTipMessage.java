/*
 * Chat list tip entry. The constructor fixes its user id and priority and derives its type code
 * from openType.
 */
package app.letter.model;

import com.app.letter.util.ChatConst$MessageConst;
import com.app.letter.view.BO.LetterItem;

public final class OpenTipMessage extends LetterItem {
    public String tip;
    public final int openType;

    /**
     * For example, openType 1 gives type code -10, and any other value, such as 0 or 2, gives -7.
     */
    public OpenTipMessage(int openType) {
        user.userId = ChatConst$MessageConst.UID_OPEN_TIP;
        // open type 1 uses its own type code
        user.typeCode = openType == 1 ? -10 : -7;
        this.priority = 100002;
        this.openType = openType;
    }

}
