/*
 * Carries a single public string, extra, with no logic, so callers read and write it directly.
 */
package com.app.immsg.bean;

public final class LeaderBoardExtra {
    public String extra;
}
