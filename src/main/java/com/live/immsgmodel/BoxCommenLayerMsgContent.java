/*
 * Chat-room command message of type "app:redpktcommandmsgcontent" carrying one string. parse reads
 * that string from the content JSON. send puts it back under an XOR-built key and hands the JSON
 * text to sendMsgToChatRoom. Both methods catch every exception and only call fillInStackTrace, so
 * failures are neither printed nor rethrown.
 */
package com.live.immsgmodel;

import android.annotation.SuppressLint;

import bt.MessageType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

@MessageType("app:redpktcommandmsgcontent")
@SuppressLint("ParcelCreator")
public class BoxCommenLayerMsgContent extends AbsBaseMsgContent {
    /**
     * Set by parse, or directly before calling send.
     */
    public String msgContent;


    public BoxCommenLayerMsgContent(String content) {
        parse(content);
    }


    public void parse(String content) {
        try {
            JSONObject itemObj = new JSONObject(content);
            // XOR the data with the repeating key
            byte[] data = {};
            byte[] key = {101, -127};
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
            // An absent key gives an empty string.
            msgContent = itemObj.optString(new String(data, charset));

        } catch (Exception e) {

            // The exception is not printed or rethrown, so msgContent keeps its earlier value.
            e.fillInStackTrace();
        }
    }

    public void send() {
        try {
            JSONObject itemObj = new JSONObject();
            byte[] data = {};
            byte[] key = {55, 38};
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
            itemObj.put(new String(data, charset), msgContent);
            // Includes getSendClass's IllegalArgumentException when mIsMaster is unset; the catch
            // below absorbs it, and nothing is posted.
            sendMsgToChatRoom(itemObj.toString());

        } catch (Exception e) {

            e.fillInStackTrace();
        }
    }

}
