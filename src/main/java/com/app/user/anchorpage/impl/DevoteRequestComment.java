package com.app.user.anchorpage.impl;

import android.os.Handler;
import android.os.Message;

import com.app.contribution.TopFansUtils;
import com.app.user.anchorpage.PersonalPageCardBuilder;
import com.app.user.anchorpage.PersonalPageSource;
import com.app.user.anchorpage.PersonalPageRequester;

import java.util.ArrayList;

/**
 * The personal page's top fans (contribution) request: the anchor's top contributors
 * (TopFansUtils.requestTopFans, answered as message 203) fill result slot 1, the top fans board.
 */
public final class DevoteRequestComment implements PersonalPageRequester {
    public String anchorId;

    @Override
    public void load(String tag, Handler handler, PersonalPageSource source) {
        Handler answer = new Handler(handler.getLooper(), (Message msg) -> {
            if (msg.what != 203) {
                return false;
            }
            Object result = msg.arg1 == 1 && msg.obj != null ? msg.obj : new ArrayList();
            if (source instanceof PersonalPageCardBuilder) {
                ((PersonalPageCardBuilder) source).onResponse(1, result, true);
            }
            return true;
        });
        TopFansUtils.requestTopFans(answer, anchorId);
    }
}
