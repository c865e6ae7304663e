package com.torrovex.video.chat.vcall.host;

import app.grouplive.ApplyUserPage;
import com.app.immsg.bean.GroupLiveApplyOrCancelData;
import com.torrovex.video.chat.grouplive.utils.GroupliveDataMgr$QueryDataListener;

/**
 * One page of the room's applicants: a refresh replaces the list, a further page adds the ones not yet in it; the
 * next page starts after the last applicant's apply time. No page (a failed or skipped load) keeps the list.
 */
public final class HostVCallListDialog$15 implements GroupliveDataMgr$QueryDataListener {
    public final VCallApplyPanel panel;
    public final boolean refresh;

    public HostVCallListDialog$15(VCallApplyPanel panel, boolean refresh) {
        this.panel = panel;
        this.refresh = refresh;
    }

    @Override
    public void onQueryApplyList(ApplyUserPage page) {
        VCallApplyPanel p = panel;
        p.loading = false;
        if (page != null && page.users != null) {
            if (refresh) {
                p.applyUsers.clear();
            }
            for (Object user : page.users) {
                if (!p.applyUsers.contains(user)) {
                    p.applyUsers.add(user);
                }
            }
            if (!page.users.isEmpty()) {
                p.queryOffset = ((GroupLiveApplyOrCancelData.ApplyUserInfo) page.users.get(page.users.size() - 1)).time;
            }
        }
        p.updateApplyList(true);
    }
}
