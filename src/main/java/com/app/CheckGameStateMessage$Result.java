package com.app;

import app.model6.LoadRecord;

import java.util.ArrayList;

/** The game state of a voice room: the state, its tip, and the games the room may start. */
public class CheckGameStateMessage$Result {
    public int gamestate;
    public String tipContent;
    public ArrayList<LoadRecord> mSupportGameList = new ArrayList<>();
}
