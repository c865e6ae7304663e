/*
 * Public fields describing one treasure-box grab response: box id, status and error codes, grabbed
 * and total amounts, ban texts, named-user fields and a nested LuckyUserInfo; there is no logic
 * here.
 */
package com.app.game.treasurebox;

public class TreasureboxGrabMessage$Result {
    public String banGrabContent;
    public String banGrabMsg;
    public String boxId;
    public int c_code;
    public int errorCode;
    public int grabValue;
    public String h5Url;
    public TreasureboxGrabMessage$LuckyUserInfo luckyUserInfo;
    public String namedAvator;
    public String namedLink;
    public String namedNickName;
    public String namedUid;
    public int status;
    public int totalCoin;
    public int totalValue;
}
