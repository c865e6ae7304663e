package com.app.user.anchorpage.impl;

import android.os.Handler;

import com.app.user.anchorpage.PersonalPageCardBuilder;
import com.app.user.anchorpage.PersonalPageSource;
import com.app.user.anchorpage.PersonalPageRequester;
import com.app.user.fansTag.FansTagRequestUtil;

import java.util.ArrayList;

/**
 * The personal page's fan tag request: the first page of the anchor's tagged fans, asked as the fans page
 * asks it (FansTagRequestUtil.sendTagRequest, page 1 of 20, flag 1), fills result slot 2, the fan tag board.
 */
public final class WelviLioRequestComment implements PersonalPageRequester {
    public String anchorId;

    @Override
    public void load(String tag, Handler handler, PersonalPageSource source) {
        FansTagRequestUtil.sendTagRequest(1, anchorId, 20, 1, (code, result) -> handler.post(() -> {
            if (source instanceof PersonalPageCardBuilder) {
                ((PersonalPageCardBuilder) source).onResponse(2, code == 1 && result != null ? result : new ArrayList(), true);
            }
        }));
    }
}
