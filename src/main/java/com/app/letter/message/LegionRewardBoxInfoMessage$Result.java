/*
 * Result holder for a box's activity id, box id, duration and open flag.
 */
package com.app.letter.message;

public class LegionRewardBoxInfoMessage$Result {
    public String actId;
    public String boxId;
    public long duration;
    public boolean isOpen;
}
