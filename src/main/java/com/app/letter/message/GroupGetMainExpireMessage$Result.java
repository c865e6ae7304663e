/*
 * Plain result holder with an hour count, an int iscan and a message.
 */
package com.app.letter.message;

public class GroupGetMainExpireMessage$Result {
    public int hour;
    public int iscan;
    public String message;
}
