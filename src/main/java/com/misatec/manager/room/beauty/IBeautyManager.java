/*
 * Marker interface for beauty managers, adding nothing to the room manager contract.
 */
package com.misatec.manager.room.beauty;

import com.misatec.manager.room.IRoomManager;

public interface IBeautyManager extends IRoomManager {
}
