package com.torrovex.video.chat.manager;

import com.app.immsg.msg.base.BaseContent;
import com.app.view.BaseTextView;

public interface ChatMsg2MeManager$Msg2MeManagerCallback {
    default void combineContent(BaseTextView contentView, BaseContent content) {
    }

    default void onRootViewInit() {
    }
}
