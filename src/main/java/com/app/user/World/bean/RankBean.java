/*
 * Rank data with title, description, type number and an item list.
 */
package com.app.user.World.bean;

import java.util.ArrayList;

public final class RankBean {
    public String desc;
    public ArrayList items;
    public int type;
    public String title;
}
