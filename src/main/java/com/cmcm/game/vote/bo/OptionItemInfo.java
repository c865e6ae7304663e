/*
 * Holds one vote option's title and the gold it costs to pick it.
 */
package com.cmcm.game.vote.bo;

public class OptionItemInfo {

    public String title;
    public int goldNum;

    public OptionItemInfo() {
    }

    public OptionItemInfo(String title, int goldNum) {
        this.title = title;
        this.goldNum = goldNum;
    }
}
