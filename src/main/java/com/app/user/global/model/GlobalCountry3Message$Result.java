/*
 * Holds one result page: country entries plus the next page number.
 */
package com.app.user.global.model;

import com.app.user.global.presenter.bo.GlobalCountry3BO;

import java.util.ArrayList;

public class GlobalCountry3Message$Result {
    public ArrayList<GlobalCountry3BO> datas;
    public int next_page;
}
