package com.app.game.garritia.bean;

/** The gift a draw sends on to the host: how many. */
public class GarriTiaAnchorGiftInfo {
    public int count;
}
