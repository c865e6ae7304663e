package com.im.imlogic;

/**
 * Keeps the conversations' unread total in step with the messages: IMMessageDispatcher tells it of each private
 * message received, LVIMMsgManager of deleted history (no message). A message from another user adds one to a
 * known total; a change it cannot count marks the totals unknown (-1) until LVIMSDK sets them again.
 */
public class LVIMConversationManager {
    private IMLogic imLogic;

    public void setImLogic(IMLogic logic) {
        imLogic = logic;
    }

    public void notifyMessage(IMMsg message) {
        IMLogic logic = imLogic;
        if (logic == null) {
            return;
        }
        synchronized (logic) {
            if (message == null) {
                logic.mUnReadMsgTotal = -1L;
                logic.mUnReadNotifyTotal = -1L;
                return;
            }
            String userId = LVIMSDK.sharedInstance().getUserID();
            boolean fromOther = message.fromID != null && !message.fromID.equals(userId);
            if (fromOther && logic.mUnReadMsgTotal >= 0L) {
                logic.mUnReadMsgTotal++;
            }
        }
    }
}
