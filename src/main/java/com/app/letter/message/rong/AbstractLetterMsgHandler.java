/*
 * Base for letter message handlers: it holds the IM delegate, the receive and send listener lists
 * (null until assigned) and a concurrent tag map, and hands each new instance to the shared
 * callback holder.
 */
package com.app.letter.message.rong;

import com.torrovex.cmvideo.chat.IMManager;

import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.util.LetterReceiveListener;
import com.app.letter.util.LetterSendListener;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractLetterMsgHandler implements LetterMsgHandler {

	public IMManager.IMDelegate imDelegate;
	public List<LetterReceiveListener> receiveListeners = null;
	public List<LetterSendListener> sendListeners = null;
	public ConcurrentHashMap<String, Object> tagMap;

	public abstract String getName();

	public AbstractLetterMsgHandler() {
		super();
		// This runs before any subclass constructor body or field initializer, so the callback
		// receives the handler before its own fields are set.
		LetterCallbackHolder.getInstance().callback.registerHandler(this);
	}
}
