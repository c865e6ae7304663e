/*
 * Region codes as plain ints: NONE is 0 and the other four run from 1 to 4.
 */
package com.torrovex.video.chat.manager.entry;

public class ConfigEntry$Region {
  public static final int NONE = 0;
  public static final int LEFT = 1;
  public static final int LEFT_MATCH = 2;
  public static final int RIGHT = 3;
  public static final int FOLD = 4;
}
