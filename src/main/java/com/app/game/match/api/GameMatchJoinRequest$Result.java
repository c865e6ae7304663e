/*
 * Join reply whose timeout becomes the match countdown's starting seconds.
 */
package com.app.game.match.api;

public class GameMatchJoinRequest$Result {
    public int state;
    public int timeout;
}
