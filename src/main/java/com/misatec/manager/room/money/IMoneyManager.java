/*
 * Adds no members; it lets CallMoneyManager be handled as an IRoomManager.
 */
package com.misatec.manager.room.money;

import com.misatec.manager.room.IRoomManager;

public interface IMoneyManager extends IRoomManager {
}
