/*
 * Makes the audio manager a room manager type with no members of its own.
 */
package com.zaltemex.manager.recorder;

import com.misatec.manager.room.IRoomManager;

public interface IAICallAudioManager extends IRoomManager {
}
