/*
 * Mutable record of public fields: start, end and mode default to 0, scale and level to 1, and
 * name and both lists to null.
 */
package com.torrovex.money.util;

import java.util.ArrayList;

public final class TokenState {

    public String name;

    public int flags;

    public int start = 0;

    public int end = 0;

    public int scale = 1;

    public ArrayList items;

    public int mode = 0;

    public ArrayList children;

    public int level = 1;

}
