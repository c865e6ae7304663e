/*
 * Marker interface putting room managers under the chat-call base contract.
 */
package com.misatec.manager.room;

import com.misatec.manager.IChatCallBase;

public interface IRoomManager extends IChatCallBase {
}
