package com.app.letter.view.BO;

import app.gift.GiftInfo;

public final class LetterConfig {
    public int type;
    public int pageIndex;
    public int total;
    public boolean loading;
    public boolean hasMore;
    public GiftInfo listener;

    public String keyword;
    public boolean visible;

    public boolean selected;
    public boolean autoRefresh;
    public int position;

    public int gravity;

    public int retryCount;
    public int maxRetry;

    public boolean enabled;

    public int offset = 0;

    /** Set once the follow-time warning has been put into this chat, so it is shown once. */
    public boolean followTimeWarned;

    // the peer's chat settings that LetterMsgFactory.applyUserSettings copies into the chat's user: chat switch
    // (1: on), muted, pinned, relation and medal
    public int chatSwitch;
    public boolean muted;
    public boolean pinned;
    public int relation;
    public String medal;

    public LetterConfig() {
        autoRefresh = true;
    }

}
