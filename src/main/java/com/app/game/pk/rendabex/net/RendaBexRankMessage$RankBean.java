package com.app.game.pk.rendabex.net;

import java.util.ArrayList;

/** Both sides' supporter lists of a PK rank answer. */
public class RendaBexRankMessage$RankBean {
    public ArrayList<RendaBexRankMessage$Supporter> mList;
    public ArrayList<RendaBexRankMessage$Supporter> otherList;
}
