package com.torrovex.video.chat.gift_v2;

import gift.MembersObserver;

public class PKGiftUseMessage$Result {
    public MembersObserver mGiftUseItemBean;
    public int status;
}
