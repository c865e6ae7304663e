package com.app.user.login.view.adapter;

/**
 * One row of the country list of the phone screens: a letter header (viewType 0, name is the
 * letter) or a country (viewType 1) with its name, calling code, name in the local language and
 * its second name field.
 */
public final class CountryItem {
    public final int viewType;
    public final String name;
    public final String code;
    public final String localName;
    public final String otherName;

    public CountryItem(int viewType, String name, String code, String localName, String otherName) {
        this.viewType = viewType;
        this.name = name;
        this.code = code;
        this.localName = localName;
        this.otherName = otherName;
    }
}
