/*
 * Message-layer helpers: one builds a request parameter map holding the session token, the record
 * status and the SSO token. The other wraps letter or group text contents of video types in a
 * VideoMessage and returns every other content unchanged.
 */
package com.app.letter.util;

import app.crypto2.StringFogCrypto;
import app.AppGlobals;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.letter.message.rong.GroupTxtMsgContent;
import com.app.immsg.msg.LetterTxtMsgContent;
import com.app.immsg.msg.VideoMessage;
import com.app.letter.message.rong.BaseMsg;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;

import io.rong.imlib.model.MessageContent;

import java.net.URLEncoder;
import java.util.HashMap;

public final class MessageContentUtil {

	/**
	 * Each call returns a new map. Both tokens go through the one-argument URLEncoder.encode,
	 * which uses the platform default charset, and the record status is stored as decimal text.
	 */
	public static HashMap createUrlParams() {
		HashMap hashMap = new HashMap();
		// putAccountAndLookup receives the map itself and supplies the first key, so it runs
		// before the token entry is put.
		hashMap.put(StringFogCrypto.decrypt(AnchorSubJsonUtils.putAccountAndLookup(AccountManager2.instance, hashMap,
						StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
						"", ""), StringDecryptor.decrypt("", "")),
				URLEncoder.encode(SessionManager.instance.getToken()));
		hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				String.valueOf(AppHelper.getRecordStatus()));
		hashMap.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
				URLEncoder.encode(AppGlobals.commonInfo.getSsoToken()));
		return hashMap;
	}

	
	public static MessageContent wrapVideoContent(MessageContent messageContent) {
		VideoMessage videoMessage = null;
                // Calling isAssignableFrom on the runtime class matches a LetterTxtMsgContent
                // instance, but not an instance of a subclass.
                if (messageContent.getClass().isAssignableFrom(LetterTxtMsgContent.class)) {
                    BaseMsg baseLetterMsg = ((LetterTxtMsgContent) messageContent).letterMsg;
                    if (baseLetterMsg != null) {
                        int msgType = baseLetterMsg.msgType;
                        // For example, a letter of type 69 is wrapped, while one of type 5, or one
                        // with a null letterMsg, is returned unwrapped.
                        if (14 == msgType || 1048590 == msgType || 69 == msgType) {
                            videoMessage = new VideoMessage();
                            videoMessage.setMsg(messageContent);
                        }
                    }
                } else if (messageContent.getClass().isAssignableFrom(GroupTxtMsgContent.class)) {
                    BaseMsg baseGroupMsg = ((GroupTxtMsgContent) messageContent).groupMsg;
                    if (baseGroupMsg != null) {
                        // Group types carry the 0x100000 bit, so 1048590 is 1048576 + 14. Any type
                        // not listed leaves videoMessage null.
                        switch (baseGroupMsg.msgType) {
                            case 1048585:
                            case 1048587:
                            case 1048588:
                            case 1048589:
                            case 1048590:
                            case 1048593:
                            case 1048597:
                            case 1048633:
                                videoMessage = new VideoMessage();
                                videoMessage.setMsg(messageContent);
                                break;
                        }
                    }
                }
                return videoMessage != null ? videoMessage : messageContent;
	}

}
