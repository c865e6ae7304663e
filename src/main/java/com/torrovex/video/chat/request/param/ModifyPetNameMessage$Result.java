/*
 * Pairs the renamed pet's PetFullResult with a PetErrorInfo of status, code and message.
 */
package com.torrovex.video.chat.request.param;

import com.torrovex.video.chat.request.result.PetFullResult;

public class ModifyPetNameMessage$Result {
    public PetFullResult updatePetNameInfo;
    public ModifyPetNameMessage$PetErrorInfo petErrorInfo;

    public ModifyPetNameMessage$Result() {
    }
}
