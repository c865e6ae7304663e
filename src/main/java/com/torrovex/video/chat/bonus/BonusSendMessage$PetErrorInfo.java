/*
 * Error details: a code, a message text and a status value.
 */
package com.torrovex.video.chat.bonus;

public class BonusSendMessage$PetErrorInfo {
    public int code;
    public String msg;
    public int status;
}
