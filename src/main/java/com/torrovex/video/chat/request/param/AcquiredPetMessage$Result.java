/*
 * Result holder carrying the acquired pet's info as one PetFullInfoResult.
 */
package com.torrovex.video.chat.request.param;

import com.torrovex.video.chat.request.result.PetFullInfoResult;

public class AcquiredPetMessage$Result {
    public PetFullInfoResult acquiredPetInfo;

    public AcquiredPetMessage$Result() {
    }
}
