/*
 * Holds one assistant entry; toJson writes each of its four fields and turns null strings into
 * empty text.
 */
package com.torrovex.video.chat.model;

public class AIConfigMessage$Assistant {
    public int id;
    public String name = "";
    public String avatar = "";
    public String introduction = "";
}
