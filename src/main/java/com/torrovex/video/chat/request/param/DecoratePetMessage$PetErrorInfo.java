/*
 * Plain error record for pet decoration: a status, a code and a message.
 */
package com.torrovex.video.chat.request.param;

public class DecoratePetMessage$PetErrorInfo {
    public int status;
    public int code;
    public String msg;

    public DecoratePetMessage$PetErrorInfo() {
    }
}
