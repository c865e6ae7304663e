package com.torrovex.cmvideo.chat.msgcontent;

/**
 * The guess game's share prompt (GuessGameController.notifyShare): the text that goes to the room
 * when it is shared, and the tip shown with it. Like GuessAddWordMsgContent it travels inside the
 * room only.
 */
public class GuessShareMsgContent extends BaseContent {

    public String shareTxt;
    public String tipTxt;

    /**
     * Sent and shown every time, whatever showCount is.
     */
    @Override
    public double probabilityOfSend(int showCount) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int showCount) {
        return 1;
    }
}
