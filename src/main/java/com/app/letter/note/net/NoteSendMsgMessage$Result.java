/*
 * Plain holder of a send-message result: public fields, defaults, no logic.
 */
package com.app.letter.note.net;

public class NoteSendMsgMessage$Result {
    public String content;
    public String extra;
    public String extra1;
    public String msgId;
    public int relation;
    public int resultCode;
    public long sendTime;
}
