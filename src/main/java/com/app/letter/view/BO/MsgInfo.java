/*
 * Mutable holder for message, user and level fields; status starts at 0.
 */
package com.app.letter.view.BO;

public final class MsgInfo {
    public int count;
    public int relation;
    public int userId;
    public int time;
    public String nickname;
    public int level;
    public int flag;
    public int status = 0;
}
