/*
 * Pairs the decorated pet's PetInfoResult with a PetErrorInfo of status, code and message.
 */
package com.torrovex.video.chat.request.param;

import com.torrovex.video.chat.request.result.PetInfoResult;

public class DecoratePetMessage$Result {
    public PetInfoResult decoratePetInfo;
    public DecoratePetMessage$PetErrorInfo petErrorInfo;

    public DecoratePetMessage$Result() {
    }
}
