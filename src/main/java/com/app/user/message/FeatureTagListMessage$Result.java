/*
 * Holds the TitleInfo list of a feature tag result, created empty, never null.
 */
package com.app.user.message;

import app.model4.TitleInfo;

import java.util.ArrayList;

public class FeatureTagListMessage$Result {
    public ArrayList<TitleInfo> mList;

    public FeatureTagListMessage$Result() {
        this.mList = new ArrayList<>();
    }
}
