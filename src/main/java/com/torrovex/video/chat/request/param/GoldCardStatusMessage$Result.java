/*
 * Gold card state: whether one is held, gold, leftTime and an isShow flag.
 */
package com.torrovex.video.chat.request.param;

public class GoldCardStatusMessage$Result {
    public boolean hasGoldCard;
    public int gold;
    public int leftTime;
    public boolean isShow;

    public GoldCardStatusMessage$Result() {
    }
}
