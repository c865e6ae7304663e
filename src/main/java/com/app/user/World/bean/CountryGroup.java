/*
 * A named group with a count; CountryListBean.parse fills countries with CountryBean entries.
 */
package com.app.user.World.bean;

import java.util.ArrayList;

public final class CountryGroup {
    public String name;
    public int count;
    public ArrayList countries = new ArrayList();
}
