/*
 * Holds a result list of card data objects, which the constructor creates empty rather than
 * leaving null.
 */
package com.app.user.lable.request;

import com.app.homepage.presenter.bo.CardDataBO;

import java.util.ArrayList;
import java.util.List;

public class LabSubRankMessage$Result {
    public List<CardDataBO> resultList;

    public LabSubRankMessage$Result() {
        this.resultList = new ArrayList<>();
    }
}
