/*
 * Receives the applicant page that a successful apply-list query delivers.
 */
package com.torrovex.video.chat.grouplive.utils;

import app.grouplive.ApplyUserPage;

public interface GroupliveDataMgr$QueryDataListener
{

    public abstract void onQueryApplyList(ApplyUserPage applyuserpage);

}
