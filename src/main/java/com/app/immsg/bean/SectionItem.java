/*
 * Plain holder for one section entry, filled by SectionInfo.parseJson.
 */
package com.app.immsg.bean;

public final class SectionItem {

    public String name;
    public String value;
    public int kind;
    public int sort;
}
