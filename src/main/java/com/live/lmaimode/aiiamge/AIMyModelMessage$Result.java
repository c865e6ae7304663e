/*
 * Result holder for a model list and an IntPair, both created at construction so neither starts
 * null.
 */
package com.live.lmaimode.aiiamge;

import app.chat.model.IntPair;

import java.util.ArrayList;

public class AIMyModelMessage$Result {
    public AIMyModelMessage$Result() {
        mExpandDataBean = new IntPair();
    }

    public IntPair mExpandDataBean;

    public ArrayList<AIModelItem> mModelList = new ArrayList<>();
}
