package com.app.game.garritia.bean;

import java.util.ArrayList;

/** The answer to a lucky turntable draw: the gifts won, the host's gift, the coins left and the tips shown. */
public class GarriTiaResultInfo {
    public final ArrayList<GarriTiaGiftInfo> gifts = new ArrayList<>();
    public final ArrayList<String> tips = new ArrayList<>();
    public GarriTiaAnchorGiftInfo anchorGift;
    /** The user's coin balance after the draw. */
    public int coins;
    public boolean hasPrize;
    /** Ids of the turntable slots the draw stops on, where the answer names them. */
    public ArrayList<String> resultIds;
}
