package com.app.user.anchorpage.impl;

import android.os.Handler;

import com.app.letter.Presenter.GroupPresenter;
import com.app.user.anchorpage.PersonalPageCardBuilder;
import com.app.user.anchorpage.PersonalPageSource;
import com.app.user.anchorpage.PersonalPageRequester;

import java.util.ArrayList;
import java.util.List;

/**
 * The personal page's group request: the anchor's groups (GroupPresenter.requestGroupList) fill result slot 5,
 * the group badge card, and slot 6, the group board (which keeps the level 1 groups of the same list).
 */
public final class GroupRequestComment implements PersonalPageRequester {
    public String anchorId;

    @Override
    public void load(String tag, Handler handler, PersonalPageSource source) {
        GroupPresenter.getInstance().requestGroupList(anchorId, (code, result) -> handler.post(() -> {
            if (source instanceof PersonalPageCardBuilder) {
                PersonalPageCardBuilder builder = (PersonalPageCardBuilder) source;
                Object groups = code == 1 && result instanceof List ? result : new ArrayList();
                builder.results.put(6, groups);
                builder.onResponse(5, groups, true);
            }
        }));
    }
}
