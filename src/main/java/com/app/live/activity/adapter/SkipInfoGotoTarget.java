package com.app.live.activity.adapter;

import com.app.letter.view.chat.LetterChatInfo;
import com.app.live.utils.GotoStaticUtil;

/** A jump from a system letter's link: the page is the link's type, its extra data travels with it. */
public final class SkipInfoGotoTarget implements GotoTarget {
    public final LetterChatInfo.SysSkipInfo skipInfo;

    public SkipInfoGotoTarget(LetterChatInfo.SysSkipInfo skipInfo) {
        this.skipInfo = skipInfo;
    }

    @Override
    public int getId() {
        return skipInfo == null ? 0 : skipInfo.type;
    }

    @Override
    public GotoStaticUtil.SOURCE getSource() {
        return GotoStaticUtil.SOURCE.LETTER;
    }

    @Override
    public GotoStaticUtil.TYPE getType() {
        return skipInfo == null ? GotoStaticUtil.TYPE.ERROR : GotoStaticUtil.TYPE.INNER;
    }
}
