/*
 * Gives a live-room callback that answers each query with a fixed default: null for the host
 * account, false for the two boolean checks and an empty string for the two report lookups. The
 * room-level click and the outer-PK flag setter do nothing.
 */
package com.app.util;

import com.app.user.account.AccountInfo;
import com.app.user.dialog.AnchorBaseDialog$OnLiveRoomCallBack;

class CalvatraCommonInfoImpl$2 implements AnchorBaseDialog$OnLiveRoomCallBack {
    final CalvatraCommonInfoImpl this$0;

    public CalvatraCommonInfoImpl$2(CalvatraCommonInfoImpl this$0) {
        this.this$0 = this$0;
    }

    public AccountInfo getHostAccountInfo() {
        // Any caller that uses this result must cope with a null host account.
        return null;
    }

    public boolean getAudioLiveIsStartWebGame() {
        return false;
    }

    public String getReportChatContent(String id) {
        return "";
    }

    public String getReportVid(String id) {
        return "";
    }

    public boolean getUidIsVcallIng(String vidFrom) {
        return false;
    }

    public void onRoomLevelClick(String desuid) {
    }

    public void setIsClickGoToOuterPkRomm() {
    }
}
