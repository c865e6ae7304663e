/*
 * Receives a repair result: RCMsgBridger$1 sends 0 with the converted Message, or a negative code
 * with null.
 */
package com.live.imutil;

import io.rong.imlib.model.Message;

public interface RCMsgBridger$RCMsgBridgerRepairListener
{

	abstract void onRCMsgBridgerReapirCallback(int code, Message message);
}
