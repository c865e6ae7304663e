/*
 * Outer layer that carries an inner message: type holds the inner tag and content holds its
 * serialized body. When sending, AbsBaseMsgContent builds it, and encode turns it into a JSON
 * object with both fields plus the common data. On receipt, the byte[] or Parcel constructor
 * restores it, and getTargetObject rebuilds the inner AbsBaseMsgContent through the constructor
 * registered for type. Subclasses fix only the message tag and the priority.
 */
package com.app.immsg.msg.base;

import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.live.imutil.IMMessageRegistry;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseLayerMsgContent extends BaseContent {

    private String type;
    private String content;

    public BaseLayerMsgContent () {

    }

    public BaseLayerMsgContent (String type, String content) {
        this.type = type;
        this.content = content;
    }
    
    public BaseLayerMsgContent(byte[] b) {
    	String st = null;
		try {
			// The bytes are decoded with a charset whose name comes from a decoded string; if that
			// charset is unsupported, st stays null.
			st = new String(b, StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		try {
			// If the text is not valid JSON, the JSONException is caught and type, content and
			// common data stay unset.
			JSONObject o = new JSONObject(st);
			setType(o.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("",""))));
			setContent(o.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("",""))));
			readCommonDataFromJson(o);
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Reads type, then content, then the common data, so a writer to the Parcel has to keep this
     * order.
     */
    public BaseLayerMsgContent(Parcel in) {
        setType(ParcelUtils.readFromParcel(in));
        setContent(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }
    
	@Override
	public byte[] encode() {
		JSONObject o = new JSONObject();
		try {
			o.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), type);
			o.put(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")), content);
			writeCommonDataToJson(o);
		} catch (JSONException e) {
			BeanHelper.logException("", "",
					StringDecryptor.decrypt("",""), e);
		}
		try {
			return o.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("",""),
					StringDecryptor.decrypt("","")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Reached only when the charset name is unsupported, so the caller gets null instead of
		// bytes.
		return null;
	}
    
    public String getContent() {
        return content;
    }

    public abstract int getPriority();

	public Object getTargetObject() {
		// Called only for its effect; the returned instance is discarded.
		IMMessageRegistry.getInstance();
		// look up the registered constructor for this type and build the inner message from the content
		Constructor constructor = (Constructor) IMMessageRegistry.constructorMap.get(type);
		AbsBaseMsgContent baseMsgContent = null;
		if (constructor != null) {
			try {
				// The registered constructor must take a single String, as
				// WorldMessageContent(String) does; if it fails, baseMsgContent stays null and
				// null is returned.
				baseMsgContent = (AbsBaseMsgContent) constructor.newInstance(content);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (baseMsgContent != null) {
			baseMsgContent.setCommonData(commonData);
			baseMsgContent.setIsMine(getIsMine());
			// The inner message gets this layer's fixed priority, so a body carried by
			// HighLayerMsgContent comes back with 2 even if it was sent with 1.
			baseMsgContent.setPriority(getPriority());
		}
		return baseMsgContent;
	}
    
    public String getType() {
        return type;
    }

    @Override
    public double probabilityOfSend(int type) {
		if(type > 0) return 0;
		else return 1;
	}
	
	@Override
	public double probabilityOfShow(int type) {
		if(type > 0) return 0;
		else return 1;
	}

    public void setContent(String content) {
        this.content = content;
    }

    public void setType(String type) {
        this.type = type;
    }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""), sb);
		sb.append(type).append(StringDecoder.decode(StringDecryptor.decrypt("",""),
			StringDecryptor.decrypt("","")))
			.append(this.getPriority());
		KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""), sb);   
		sb.append(content);
		return sb.toString();
	}
}
