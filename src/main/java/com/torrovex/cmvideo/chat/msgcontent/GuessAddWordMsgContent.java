/*
 * Holds an inviter name on top of BaseContent and reports a probability of 1 for both sending and
 * showing at any show count.
 */
package com.torrovex.cmvideo.chat.msgcontent;

public class GuessAddWordMsgContent extends BaseContent {

    public String inviterName;

    @Override
    public double probabilityOfSend(int showCount) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int showCount) {
        return 1;
    }

}
