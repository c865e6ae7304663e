package com.app.letter.message.rong;

import com.app.letter.data.UserInfo;

public interface LetterMsgHandler {

    public boolean isDisplayable();

    /** Whether a message that is not displayed is still kept (LetterDispatcher drops one that is neither); none by default. */
    default boolean isPersistable() {
        return false;
    }

    /**
     * 转发消息，默认不做处理
     * @param userInfo 要转发到的目标
     * @param extInfo 附加信息
     */
    default void forwardTo(final UserInfo userInfo, String extInfo) {
    }

    public void notifySending(UserInfo user);

    public void notifySent();

    public void notifyStatus(final int status, UserInfo user);
}
