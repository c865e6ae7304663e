/*
 * The emoji display contract: start, show one message with a finish callback, then stop.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.immsg.msg.BeameMoticonsMsgContent;

public interface SevenVcallData$OnEmojiImgShow {
    void startEmojiImage();

    boolean showEmojiImage(BeameMoticonsMsgContent beameMoticonsMsgContent, SevenVcallData$OnEmojiImageShowFinish sevenVcallData$OnEmojiImageShowFinish);

    void stopEmojiImage();
}
