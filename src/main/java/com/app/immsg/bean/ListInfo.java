/*
 * Plain holder with a title, a count, a cursor string and a raw List of cards, with no parsing or
 * behavior.
 */
package com.app.immsg.bean;

import java.util.List;

public final class ListInfo {

    public String title;
    public int count;
    public String cursor;
    public List cards;
}
