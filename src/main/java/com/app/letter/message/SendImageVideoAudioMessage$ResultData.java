/*
 * Result holder for a sent message's id, paid JSON, relation, result code and time.
 */
package com.app.letter.message;

public class SendImageVideoAudioMessage$ResultData {
    public String msgId;
    public String paidJson;
    public int relation;
    public int resultCode;
    public long time;
}
