/*
 * Empty interface that declares no methods or constants.
 */
package com.torrovex.video.chat.pet;

public interface PetMarker {
}
