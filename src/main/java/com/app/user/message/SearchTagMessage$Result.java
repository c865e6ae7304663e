/*
 * Holds the SearchTagItem list of a tag search result, created empty.
 */
package com.app.user.message;

import app.model4.SearchTagItem;

import java.util.ArrayList;

public class SearchTagMessage$Result {
    public ArrayList<SearchTagItem> mList;

    public SearchTagMessage$Result() {
        this.mList = new ArrayList<>();
    }
}
