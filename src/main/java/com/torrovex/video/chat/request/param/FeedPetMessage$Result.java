/*
 * Pairs the feeding's PetPageResult with a PetErrorInfo holding status, code and message.
 */
package com.torrovex.video.chat.request.param;

import com.torrovex.video.chat.request.result.PetPageResult;

public class FeedPetMessage$Result {
    public PetPageResult feedPetInfo;
    public FeedPetMessage$PetErrorInfo petErrorInfo;

    public FeedPetMessage$Result() {
    }
}
