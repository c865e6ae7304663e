/*
 * A total count plus a list that starts null until assigned.
 */
package com.app.user.World.bean;

import java.util.ArrayList;

public final class PageBean {
    public int total;
    public ArrayList list;
}
