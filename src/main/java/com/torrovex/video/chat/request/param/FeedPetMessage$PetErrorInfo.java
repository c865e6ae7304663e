/*
 * Plain error record for feeding a pet: status, code and message.
 */
package com.torrovex.video.chat.request.param;

public class FeedPetMessage$PetErrorInfo {
    public int status;
    public int code;
    public String msg;

    public FeedPetMessage$PetErrorInfo() {
    }
}
