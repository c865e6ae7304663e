/*
 * Subclass of GiftMsgContent that passes every constructor straight to the parent and overrides
 * only the message tag. Instances therefore behave as gift messages but report their own
 * MESSAGE_TAG.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

public class GiftDiamondMsgContent extends GiftMsgContent {
	/**
	 * Computed once when the class loads, by passing two StringDecryptor results through
	 * StringDecoder.decode.
	 */
	public static final String	MESSAGE_TAG	= StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
	public GiftDiamondMsgContent(Parcel parcel) {
		super(parcel);
	}
	/**
	 * This form takes combo right after giftID and a single receiver level, while the longer forms
	 * take sender and receiver levels before combo.
	 */
	public GiftDiamondMsgContent(String from,String senderUid, String receiverUid, String senderAvatar,
			String receiverAvatar, String giftImageUrl, int giftID, int combo, String senderName,
			int receiverLevel, String giftURL) {
		super(from, senderUid, receiverUid, senderAvatar, receiverAvatar, giftImageUrl, giftID, combo,
				senderName,receiverLevel, giftURL);
	}

	public GiftDiamondMsgContent(byte[] data) {
		super(data);
	}

	/**
	 * Same as the fifteen-argument form below, plus giftRes and diamond at the end.
	 */
	public GiftDiamondMsgContent(String from, String senderUid, String receiverUid, String senderAvatar,
								 String receiverAvatar, String giftImageUrl, int giftID, String senderName,
								 String receiverName, int senderLevel, int receiveLevel, int combo,
								 int contribution, String giftUrl, String sendNotice, int giftRes, int diamond) {
		super(from, senderUid, receiverUid, senderAvatar, receiverAvatar, giftImageUrl, giftID,senderName,receiverName,senderLevel,receiveLevel,combo,contribution,giftUrl,sendNotice,giftRes,diamond);
	}
	public GiftDiamondMsgContent(String from, String senderUid, String receiverUid, String senderAvatar,
								 String receiverAvatar, String giftImageUrl, int giftID, String senderName,
								 String receiverName, int senderLevel, int receiveLevel, int combo,
								 int contribution, String giftUrl, String sendNotice) {
		super(from, senderUid, receiverUid, senderAvatar, receiverAvatar, giftImageUrl, giftID,senderName,receiverName,senderLevel,receiveLevel,combo,contribution,giftUrl,sendNotice);
	}
	
	/**
	 * Replaces the parent's tag, so this subclass is identified by MESSAGE_TAG instead.
	 */
	@Override
	public String getMessageTag() {
		return MESSAGE_TAG;
	}
}
