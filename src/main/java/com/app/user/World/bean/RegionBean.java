/*
 * Region with code, name and an item list that starts null.
 */
package com.app.user.World.bean;

import java.util.ArrayList;

public final class RegionBean {
    public String code;
    public String name;
    public ArrayList items;
}
