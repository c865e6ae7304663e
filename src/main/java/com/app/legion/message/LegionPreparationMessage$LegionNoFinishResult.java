/*
 * Holds a count and a list of LegionNoFinishModel entries, set and read through plain accessors.
 */
package com.app.legion.message;

import com.app.legionmodel.LegionNoFinishModel;

import java.util.ArrayList;

public class LegionPreparationMessage$LegionNoFinishResult {

    /**
     * Set independently of the list, so nothing here keeps it equal to the list's size.
     */
    private int count;

    private ArrayList<LegionNoFinishModel> result;

    public int getCount() {
        return count;
    }

    public ArrayList<LegionNoFinishModel> getResult() {
        return result;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResult(ArrayList<LegionNoFinishModel> result) {
        this.result = result;
    }
}
