package app.pk2;

import java.util.ArrayList;

/**
 * The state of a PK between two rooms as the PK lists show it: the two scores (pkStatus,
 * pkDuration), the PK kind (pkLevel, 0 for a normal PK), the user id of the side ahead (tip, "" for
 * a draw), the game and the other host when the PK is a game PK, and the picture urls of the top
 * gifts and rankers of each side.
 */
public class RendaBexState {
    public int pkStatus;
    public int pkDuration;
    public int pkLevel;
    public String tip;
    public String rendaBexId;
    public String rendaBexName;
    public String pkAnchorId;
    public String pkAnchorName;
    public ArrayList<String> gifts = new ArrayList<String>();
    public ArrayList<String> rankList = new ArrayList<String>();

    public void setRendaBexId(String rendaBexId) {
        this.rendaBexId = rendaBexId;
    }

    public void setRendaBexName(String rendaBexName) {
        this.rendaBexName = rendaBexName;
    }

    public void setPkAnchorId(String pkAnchorId) {
        this.pkAnchorId = pkAnchorId;
    }

    public void setPkAnchorName(String pkAnchorName) {
        this.pkAnchorName = pkAnchorName;
    }
}
