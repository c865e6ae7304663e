/*
 * Holds the DetailInfo list of a hot user search result, created empty.
 */
package com.app.user.message;

import app.model4.DetailInfo;

import java.util.ArrayList;

public class SearchHotUserListMessage$Result {
    public ArrayList<DetailInfo> mList;

    public SearchHotUserListMessage$Result() {
        this.mList = new ArrayList<>();
    }
}
