/*
 * Wire form of a chat-room message: a type name, the inner message's raw content and BaseContent's
 * common data. encode turns these into JSON bytes and the byte[] constructor reads them back; the
 * Parcel methods carry them in a fixed order. AbsBaseMsgContent.getSendClass builds these wrappers
 * for sending. On receipt, getTargetObject looks up the registered constructor for type and
 * rebuilds the inner AbsBaseMsgContent, copying the common data, own flag and priority onto it.
 * Subclasses supply the priority through getPriority.
 */
package com.live.immsgmodel;

import android.os.Parcel;

import com.live.imutil.IMMessageRegistry;

import da.ByteStringKeys;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public abstract class BaseLayerMsgContent extends BaseContent {
    /**
     * The wrapped class's MessageType value, and the key getTargetObject looks up in
     * IMMessageRegistry.constructorMap.
     */
    private String type;
    private String content;

    public BaseLayerMsgContent() {

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            // XOR the data with the repeating key
            byte[] firstData = {};
            // Each XOR loop below walks data and key together, resetting the key index to 0 when
            // it passes the key's end, and the result is read as UTF-8.
            byte[] firstKey = {-68, 10};
            int firstDataLength = firstData.length;
            int firstKeyLength = firstKey.length;
            int i = 0;
            int firstKeyIndex = 0;
            while (i < firstDataLength) {
                if (firstKeyIndex >= firstKeyLength) {
                    firstKeyIndex = 0;
                }
                firstData[i] ^= firstKey[firstKeyIndex];
                i++;
                firstKeyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            jsonObject.put(new String(firstData, charset), type);
            byte[] secondData = {};
            byte[] secondKey = {-23, -117};
            int secondDataLength = secondData.length;
            int secondKeyLength = secondKey.length;
            int j = 0;
            int secondKeyIndex = 0;
            while (j < secondDataLength) {
                if (secondKeyIndex >= secondKeyLength) {
                    secondKeyIndex = 0;
                }
                secondData[j] ^= secondKey[secondKeyIndex];
                j++;
                secondKeyIndex++;
            }
            Charset secondCharset = StandardCharsets.UTF_8;
            jsonObject.put(new String(secondData, secondCharset), content);
            // Common data is added to the same object after type and content.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            byte[] data = {};
            byte[] key = {-40, -2};
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int keyIndex = 0;
            while (i < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            e.getMessage();
        }
        try {
            // If getBytes rejects the charset name, the catch below returns null instead of bytes.
            String json = jsonObject.toString();
            byte[] data = {};
            byte[] key = {40, -122};
            int dataLength = data.length;
            int keyLength = key.length;
            int i = 0;
            int keyIndex = 0;
            while (i < dataLength) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            return json.getBytes(new String(data, charset));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public BaseLayerMsgContent(String type, String content) {
        this.type = type;
        this.content = content;
    }

    /**
     * Reverses encode: bytes become text with the XOR-built charset name, then type, content and
     * common data are read from the JSON.
     */
    public BaseLayerMsgContent(byte[] data) {
        String json = null;
        try {
            byte[] charsetData = {};
            byte[] charsetKey = {124, 28};
            int charsetDataLength = charsetData.length;
            int charsetKeyLength = charsetKey.length;
            int i = 0;
            int keyIndex = 0;
            while (i < charsetDataLength) {
                if (keyIndex >= charsetKeyLength) {
                    keyIndex = 0;
                }
                charsetData[i] ^= charsetKey[keyIndex];
                i++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            String charsetName = new String(charsetData, charset);
            json = new String(data, charsetName);
        } catch (UnsupportedEncodingException e) {
            // After an unsupported charset name, json stays null when the JSON parse below runs.
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            byte[] firstData = {};
            byte[] firstKey = {-66, 37};
            int firstDataLength = firstData.length;
            int firstKeyLength = firstKey.length;
            int i = 0;
            int firstKeyIndex = 0;
            while (i < firstDataLength) {
                if (firstKeyIndex >= firstKeyLength) {
                    firstKeyIndex = 0;
                }
                firstData[i] ^= firstKey[firstKeyIndex];
                i++;
                firstKeyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // optString yields an empty string when the key is absent, so a missing field never
            // leaves type null after a good parse.
            setType(jsonObject.optString(new String(firstData, charset)));
            byte[] secondData = {};
            byte[] secondKey = {-45, -14};
            int secondDataLength = secondData.length;
            int secondKeyLength = secondKey.length;
            int j = 0;
            int secondKeyIndex = 0;
            while (j < secondDataLength) {
                if (secondKeyIndex >= secondKeyLength) {
                    secondKeyIndex = 0;
                }
                secondData[j] ^= secondKey[secondKeyIndex];
                j++;
                secondKeyIndex++;
            }
            Charset secondCharset = StandardCharsets.UTF_8;
            setContent(jsonObject.optString(new String(secondData, secondCharset)));

            // Common data is read last, mirroring encode, which writes it after type and content.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // A parse failure is only printed, so the object is still built with whatever fields
            // were set before the error.
            e.printStackTrace();
        }
    }

    @Override
    public double probabilityOfShow(int count) {
        // Allows the message once: count 0 gives 1, and any positive count gives 0.
        return count > 0 ? 0 : 1;
    }

    @Override
    public double probabilityOfSend(int count) {
        return count > 0 ? 0 : 1;
    }

    public String getType() {
        return type;
    }

    /**
     * Supplied by each layer subclass; getTargetObject passes it on to the rebuilt message.
     */
    public abstract int getPriority();

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Joins type, priority and content in that order, each preceded by a label string from
        // ByteStringKeys.decoder.
        StringDecoder decoder = ByteStringKeys.decoder;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(decoder.decrypt(new byte[]{}, new byte[]{}));
        stringBuilder.append(type);
        stringBuilder.append(decoder.decrypt(new byte[]{}, new byte[]{}));
        stringBuilder.append(getPriority());
        stringBuilder.append(decoder.decrypt(new byte[]{}, new byte[]{}));
        stringBuilder.append(content);
        return stringBuilder.toString();
    }

    public Object getTargetObject() {
        // the message classes' String constructors, by type, as IMMessageRegistry.initialize keeps them
        Constructor constructor = (Constructor) IMMessageRegistry.constructorMap.get(type);
        AbsBaseMsgContent targetObject = null;
        // An unregistered type gives no constructor, and the method returns null.
        if (constructor != null) {
            try {
                // The constructor is called with the raw content string. A thrown constructor or a
                // result that is not an AbsBaseMsgContent is caught inside the try and leaves
                // null.
                targetObject = (AbsBaseMsgContent) constructor.newInstance(content);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (targetObject != null) {
            targetObject.setCommonData(this.commonData);

            // The own flag and the priority are copied as well, so a received message keeps the
            // layer's priority.
            targetObject.setIsMine(getIsMine());
            //设置优先级
            targetObject.setPriority(this.getPriority());
        }
        return targetObject;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is type, content, then common data; the Parcel constructor reads the same
        // three in the same order.
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, content);
        writeCommonDataToParcel(dest);
    }

    public BaseLayerMsgContent(Parcel parcel) {
        setType(ParcelUtils.readFromParcel(parcel));
        setContent(ParcelUtils.readFromParcel(parcel));
        readCommonDataFromParcel(parcel);
    }

}
