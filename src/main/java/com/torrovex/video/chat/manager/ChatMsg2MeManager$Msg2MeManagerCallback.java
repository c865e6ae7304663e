package com.torrovex.video.chat.manager;

import com.app.immsg.msg.base.BaseContent;
import com.torrovex.video.chat.view.Msg2MeContentView;

public interface ChatMsg2MeManager$Msg2MeManagerCallback {
    /** The manager's text view (a Msg2MeContentView, the one it inflates) gets the first pending message. */
    default void combineContent(Msg2MeContentView contentView, BaseContent content) {
    }

    default void onRootViewInit() {
    }
}
