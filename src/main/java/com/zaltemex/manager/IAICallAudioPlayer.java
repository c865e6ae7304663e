/*
 * Makes the audio player a room manager type with no members of its own.
 */
package com.zaltemex.manager;

import com.misatec.manager.room.IRoomManager;

public interface IAICallAudioPlayer extends IRoomManager {
}
