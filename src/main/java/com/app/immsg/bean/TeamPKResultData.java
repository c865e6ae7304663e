/*
 * A plain mutable holder for a members array, two scores, a status that defaults to 0, and
 * non-null title and subtitle.
 */
package com.app.immsg.bean;

public final class TeamPKResultData {
    public String[] members;
    public int myScore;
    public int opponentScore;
    public int status = 0;
    public String title = "";
    public String subtitle = "";
}
