/*
 * Holds one call from Unity as final fields: the JSON payload, an optional id, a target key and
 * the Unity callback object. LMUnityBridge builds one for each message or request call and posts
 * it to its handler thread, which hands it on to the BridgeMessageListener. toString gives a text
 * form ending in the callback.
 */
package com.lorbenix.lmunity.bridge;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import app.unity.ObfuscatedStringDecoder;

public final class BridgeMessage {
    public final String json;
    /**
     * The id is null for plain messages; for network requests it holds the second argument of
     * LMSendRequestToNative.
     */
    public final String id;
    public final String target;
    /**
     * This is a UnityMessageCallBack for MESSAGE posts and a UnityRequestCallBack for NETWORK
     * posts, which is why the field is typed as Object.
     */
    public final Object callback;


    public BridgeMessage(String json, String id, String target, Object callback) {
        this.json = json;
        this.id = id;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(ObfuscatedStringDecoder.decode(KeyedValueHelpers.appendStringCharAndResolve(sb, this.json, '\'', "", ""), StringDecryptor.decrypt("", "")));
        sb.append(ObfuscatedStringDecoder.decode(KeyedValueHelpers.appendStringCharAndResolve(sb, this.id, '\'', "", ""), StringDecryptor.decrypt("", "")));
        sb.append(ObfuscatedStringDecoder.decode(KeyedValueHelpers.appendStringCharAndResolve(sb, this.target, '\'', "", ""), StringDecryptor.decrypt("", "")));
        // The callback is appended through its own toString, and the closing brace ends the text.
        sb.append(this.callback);
        sb.append('}');
        return sb.toString();
    }
}
