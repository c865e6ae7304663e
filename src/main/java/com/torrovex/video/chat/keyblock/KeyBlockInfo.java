/*
 * Holds one anchor's keyword block list from the server, with its allowed maximum and list id,
 * plus constants for insertion position and removal mode.
 */
package com.torrovex.video.chat.keyblock;

import java.util.List;

public final class KeyBlockInfo {
    public int maxCount; //最大词数
    public int listId;  //关键字列表ID
    public List<KeyBlockItem> items; // List<keyword,id,position>, keyword:关键字，id：关键字ID。 position:1关键字插入在原列表尾部,0关键字插入在原列表头部
    public static final int DEFAULT_MAX_COUNT = 50;
    public static final int POSITION_HEAD = 0;
    public static final int KEY_REMOVE_SINGLE = 0;
    public static final int KEY_REMOVE_ALL = 1;
}
