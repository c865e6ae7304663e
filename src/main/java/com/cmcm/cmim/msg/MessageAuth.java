/*
 * Builds the outgoing authentication message. A fresh 128-bit AES key encrypts a JSON object
 * holding the user and device ids, and that key is then encrypted with the embedded RSA public
 * key; both results go into a Pb.AuthSecret. The parse path instead wraps an AuthSecret that has
 * already been decoded. Each static helper returns null when it fails, and the constructor turns a
 * null result into an empty ByteString field rather than throwing.
 */
package com.cmcm.cmim.msg;

import com.cmcm.cmim.data.Pb;
import com.cmcm.cmim.data.Protocol;
import com.cmcm.cmim.utils.RSAUtils;
import com.google.protobuf.ByteString;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageAuth extends MessageBase {
	public MessageAuth(String userId, String deviceId) {
		Pb.AuthSecret.Builder builder = Pb.AuthSecret.newBuilder();
		// A new key is generated for each message, and the same bytes feed both the RSA field and
		// the AES encryption below.
		byte[] aesKey = MessageAuth.generateAesKey();
		byte[] rsaData = MessageAuth.rsaEncrypt(aesKey);
		String authInfo = MessageAuth.buildAuthJson(userId, deviceId);
		byte[] data = null;
		try {
			// If key generation failed, aesKey is null and aesEncrypt returns null, so the data
			// field ends up empty.
			data = MessageAuth.aesEncrypt(aesKey, authInfo.getBytes("UTF-8"));
		} catch(UnsupportedEncodingException ignore) {
		}
		if(data != null) {
			builder.setData(ByteString.copyFrom(data));
		} else {
			builder.setData(ByteString.EMPTY);
		}
		if(rsaData != null) {
			builder.setKey(ByteString.copyFrom(rsaData));
		} else {
			builder.setKey(ByteString.EMPTY);
		}
		builder.setVersion(1);
		builder.setCipherType(2);
		this.setProto(builder.build());
		this.setIncoming(false);
	}

	private static String buildAuthJson(String userId, String deviceId) {
		// This value is returned unchanged if building the JSON throws. Null ids become empty
		// strings, so both keys are present whenever the JSON is built.
		String result="{}";
		try {
			JSONObject jo = new JSONObject();
			jo.put("uid", userId==null? "" : userId);
			jo.put("token", deviceId==null? "" : deviceId);
			result = jo.toString();
		} catch (JSONException ignore) {
		}
		return result;
	}

	private static byte[] generateAesKey() {
		byte[] aesKey = null;
		try {
			SecureRandom random = new SecureRandom();
			KeyGenerator kgen = KeyGenerator.getInstance("AES");
			// 128 bits gives a 16-byte key, which matches the 16-byte block size the padding
			// assumes and the IV length AES/CBC needs.
			kgen.init(128, random);
			SecretKey secretKey = kgen.generateKey();
			aesKey = secretKey.getEncoded();
		} catch (NoSuchAlgorithmException ignore) {
		}
		return aesKey;
	}

	private static byte[] aesEncrypt(byte[] aesKey, byte[] data) {
		byte[] aesData = null;
		if(aesKey != null && data != null) {
			// PKCS#7-style padding up to a multiple of the 16-byte block size
			int blocksLength = data.length / 16;
			// The cipher uses NoPadding, so the input must be a multiple of 16. With 20 bytes,
			// blocksLength is 1 and paddingLen is 16 - 4 = 12, giving a 32-byte buffer ending in
			// twelve bytes of value 12. With 32 bytes, paddingLen is 16 and a whole extra block is
			// added. With 0 bytes, the result is one block of 16s.
			int paddingLen = 16 - (data.length - 16 * blocksLength);
			byte[] paddingData = new byte[data.length + paddingLen];
			System.arraycopy(data, 0, paddingData, 0, data.length);
			for(int i=0; i<paddingLen; i++) {
				paddingData[data.length + i] = (byte) paddingLen;
			}
			try {
				SecretKeySpec keySpec = new SecretKeySpec(aesKey, "AES");
				Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
				// the key doubles as the IV
				IvParameterSpec iv = new IvParameterSpec(aesKey);
				cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
				aesData = cipher.doFinal(paddingData);
			} catch (Exception ignore) {
			}
		}
		return aesData;
	}

	private static byte[] rsaEncrypt(byte[] data) {
		byte[] rsaData = null;
		try {
			// Any exception from reading the key or from encrypting leaves rsaData null.
			rsaData = RSAUtils.encryptByPublicKey(data, RSAUtils.getPublicKey(MessageAuth.pubKey));
		} catch (Exception ignore) {
		}
		return rsaData;
	}

	/**
	 * Only parse uses this constructor; it keeps the decoded proto as is and marks it outgoing,
	 * like the public constructor.
	 */
	private MessageAuth(Pb.AuthSecret secret) {
		this.setProto(secret);
		this.setIncoming(false);
	}

	@Override
	public final Protocol.Operation getOperation() {
		return Protocol.Operation.OP_AUTH;
	}

	/**
	 * Returns null instead of throwing when the body cannot be parsed.
	 */
	public static MessageAuth parse(byte[] body) {
		Pb.AuthSecret msg = null;
		try {
			msg = Pb.AuthSecret.parseFrom(body);
		} catch(Exception ignore) {
		}
		return msg != null ? new MessageAuth(msg) : null;
	}

	@Override
	public String toString() {
		return "MessageAuth";
	}

	private static final String pubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC4DGFSdIq79uynlxRJK1HySNzF\rGNz/d/aqbKk5egFfS4Iw+HvVyeP4enHI2B4O836c/AYycsyDLzP9FhHXiAgWJiFJ\rZcKRqUAeEdFBt+MocCpS3icdmpu3wQaQeEeBpwh047lxOxogMrhuCd5G3v6gqgTu\rF6BVAO0RKWHuPPT4eQIDAQAB\r";
}
