/*
 * Holds the reply fields that choose the quit dialog's title, content and tip.
 */
package com.app.game.pk.bountygame.message;

public class H2HBountyQuitMessage$Result {

    public boolean needPop;
    public String explainTxt;
    public String content;
    public String contentSub;
    public int shutdownNum;
    public int obsolete;

}
