/*
 * Plain error record for renaming a pet: status, code and message.
 */
package com.torrovex.video.chat.request.param;

public class ModifyPetNameMessage$PetErrorInfo {
    public int status;
    public int code;
    public String msg;

    public ModifyPetNameMessage$PetErrorInfo() {
    }
}
