/*
 * Titled group with a timestamp and an item list that starts null.
 */
package com.app.user.World.bean;

import java.util.ArrayList;

public final class GroupBean {
    public String title;
    public long timestamp;
    public ArrayList items;
}
