/*
 * Holds one page of weekly top-gift invite entries together with a next-page flag. mList starts as
 * an empty list rather than null.
 */
package com.app.live.activity.message;

import com.torrovex.video.chat.privatepaylive.bean.GuideInviteBean;

import java.util.ArrayList;
import java.util.List;

public class InviteWeeklyTopGiftMessage$Result {
    public boolean isNextPage;
    public List<GuideInviteBean> mList;

    public InviteWeeklyTopGiftMessage$Result() {
        this.mList = new ArrayList();
    }
}
