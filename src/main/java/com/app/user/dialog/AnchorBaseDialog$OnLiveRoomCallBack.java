package com.app.user.dialog;

import com.app.user.account.AccountInfo;

/**
 * What the anchor card asks the live room it opens in: the host, whether a web game or a video
 * call runs, the chat text and video a report names, and the jumps it makes from the card.
 */
public interface AnchorBaseDialog$OnLiveRoomCallBack {
    AccountInfo getHostAccountInfo();

    boolean getAudioLiveIsStartWebGame();

    String getReportChatContent(String id);

    String getReportVid(String id);

    boolean getUidIsVcallIng(String vidFrom);

    void onRoomLevelClick(String desuid);

    void setIsClickGoToOuterPkRomm();
}
