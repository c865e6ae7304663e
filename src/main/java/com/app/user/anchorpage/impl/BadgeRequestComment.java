/*
 * Sends one achievement badge list request for anchorId, collects the image URL of each badge
 * marked as worn, and hands that list to the page builder on the given handler's thread.
 */
package com.app.user.anchorpage.impl;

import android.os.Handler;

import app.badge.list.BadgeListMsg;

import com.app.common.http.HttpClient;
import com.app.user.anchorpage.PersonalPageCardBuilder;
import com.app.user.anchorpage.PersonalPageSource;
import com.app.user.anchorpage.PersonalPageRequester;
import com.app.user.badge.bo.BadgeBo;
import com.app.user.badge.fragment.BadgeListType;
import com.app.user.badge.msg.LMBadgeListMsg$Result;

import java.util.ArrayList;

/**
 * The personal page's badge request: the anchor's achievement badges (BadgeListMsg, as the badge wall asks
 * them); the images of the badges the anchor wears fill result slot 3, the "my badge" card.
 */
public final class BadgeRequestComment implements PersonalPageRequester {
    public String anchorId;

    @Override
    public void load(String tag, Handler handler, PersonalPageSource source) {
        BadgeListMsg msg = new BadgeListMsg(true);
        msg.userId = anchorId;
        msg.badgeType = BadgeListType.Achievement;
        // Only the first page of 20 is asked, so a worn badge beyond it is not seen.
        msg.pageIndex = 1;
        msg.pageSize = 20;
        msg.setCallback((code, result) -> {
            // A failed request, another result type or a null list leaves this empty, so slot 3
            // still gets an answer.
            ArrayList<String> worn = new ArrayList<>();
            if (code == 1 && result instanceof LMBadgeListMsg$Result && ((LMBadgeListMsg$Result) result).list != null) {
                for (BadgeBo badge : ((LMBadgeListMsg$Result) result).list) {
                    // A dress flag of 1 marks a worn badge; null entries are skipped, so 20 badges
                    // with two worn give two URLs in list order.
                    if (badge != null && badge.getIsDress() == 1) {
                        worn.add(badge.getGetImgUrl());
                    }
                }
            }
            // onResponse runs on the handler's thread, not the thread that delivered the answer.
            handler.post(() -> {
                if (source instanceof PersonalPageCardBuilder) {
                    ((PersonalPageCardBuilder) source).onResponse(3, worn, true);
                }
            });
        });
        msg.build();
        HttpClient.getInstance();
        HttpClient.sendRequest(msg);
    }
}
