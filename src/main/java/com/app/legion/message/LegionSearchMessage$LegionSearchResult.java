/*
 * Carries the LegionSearchModel list from a search reply, filled through the setter and read by
 * callers.
 */
package com.app.legion.message;

import com.app.legionmodel.LegionSearchModel;

import java.util.ArrayList;

public class LegionSearchMessage$LegionSearchResult {
    private ArrayList<LegionSearchModel> searchList;

    public ArrayList<LegionSearchModel> getSearchList() {
        return searchList;
    }

    public void setSearchList(ArrayList<LegionSearchModel> searchList) {
        this.searchList = searchList;
    }
}
