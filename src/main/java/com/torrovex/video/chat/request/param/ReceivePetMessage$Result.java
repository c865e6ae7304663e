/*
 * Result holder carrying a received pet's details as one PetDetailResult.
 */
package com.torrovex.video.chat.request.param;

import com.torrovex.video.chat.request.result.PetDetailResult;

public class ReceivePetMessage$Result {
    public PetDetailResult acquiredPetInfo;

    public ReceivePetMessage$Result() {
    }
}
