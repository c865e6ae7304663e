/*
 * Callback for send results: each message kind has its own onSendMsg overload with a status code,
 * and onModifyBeforeMsg passes a message with its before and after codes.
 */
package com.app.letter.util;

import com.app.letter.message.rong.BaseMsg;
import com.app.letter.message.rong.GroupMsg;
import com.app.letter.message.rong.LetterMsg;
import com.app.letter.message.rong.NoteLetterMsg;

public interface LetterSendListener {
	void onSendMsg(LetterMsg msg, int statusCode);

	void onSendMsg(GroupMsg msg, int statusCode);

	void onSendMsg(NoteLetterMsg msg, int statusCode);

	void onModifyBeforeMsg(BaseMsg msg, int beforeCode, int afterCode);
}
