/*
 * Parses a hex color string, with or without a leading '#', into an int, returning 0 when the
 * string is null, empty or not valid hex.
 */
package com.app.skinengine.helper;

public abstract class ColorParser {

    public static int parseColor(String color) {
        long ret = 0;
        try
        {
            if (color.charAt(0) == '#')
            {
                color = color.substring(1);
            }
            ret = Long.parseLong(color, 16);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return (int)ret;
    }
}
