/*
 * Carries the LegionDecorateModel list from a warehouse listing reply, filled through the setter
 * and read by callers.
 */
package com.app.legion.message;

import com.app.legionmodel.LegionDecorateModel;

import java.util.ArrayList;

public class LegionWarehouseListMessage$Result {
    ArrayList<LegionDecorateModel> decorateList;

    public ArrayList<LegionDecorateModel> getDecorateList() {
        return decorateList;
    }

    public void setDecorateList(ArrayList<LegionDecorateModel> decorateList) {
        this.decorateList = decorateList;
    }
}
