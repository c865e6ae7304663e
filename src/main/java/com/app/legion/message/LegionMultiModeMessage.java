/*
 * Serves three different HTTP requests from one class, with the constructor fixing which one
 * through the final mode field. Mode 1 comes from the boolean constructor and carries stickers,
 * mode 0 carries a code with a list of strings, and mode 2 carries an id with a copied list of
 * ItemInfo. getBaseUrl, getPostTextParam and onRawResultContent each switch on mode, so one
 * instance always builds its URL, body and parsed result for the same variant. Each parser returns
 * 1 after storing a result object and 2 otherwise.
 */
package com.app.legion.message;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.torrovex.video.chat.request.param.UpdateStickerMessage$Result;
import com.torrovex.video.chat.sticker.StickerInfo;
import com.live.lmaimode.aiiamge.AICustomTestMessage$Result;
import com.live.lmaimode.dialog.DialogResultListener;

import app.crypto8.CipherHelper;
import app.chat.model.ItemInfo;
import app.request4.RequestParamEncoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LegionMultiModeMessage extends SessionManager$BaseSessionHttpMsg2 {

    /**
     * Unlike the other two constructors, this one neither calls addSignature nor sets a callback,
     * and items and value stay null until a caller assigns them.
     */
    public LegionMultiModeMessage(boolean needSign) {
        super(needSign);
        mode = 1;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, and the body is built only when
     * getPostTextParam runs, so later changes to that list show up in the request.
     */
    public LegionMultiModeMessage(String code, ArrayList items, ResultCallback resultCallback) {
        super(true);
        mode = 0;
        value = code;
        this.items = items;
        addSignature();
        setCallback(resultCallback);
    }

    /**
     * Copies the elements into a fresh ArrayList, so adding to or removing from the caller's list
     * afterwards does not change what this request sends.
     */
    public LegionMultiModeMessage(String legionId, ArrayList items, DialogResultListener resultCallback) {
        super(true);
        mode = 2;
        this.items = new ArrayList();
        this.items.clear();
        this.items.addAll(items);
        value = legionId;
        addSignature();
        setCallback(resultCallback);
    }

    // request variant chosen by the constructor: 0, 1 or 2
    public final int mode;

    /**
     * Element type depends on mode, as the casts show: String in mode 0, StickerInfo in mode 1,
     * ItemInfo in mode 2. A wrong type fails with ClassCastException when the body is built.
     */
    public List items;
    /**
     * Sent as a parameter in every mode: the code in mode 0, the legion id in mode 2, and whatever
     * the caller assigned in mode 1.
     */
    public String value;

    @Override
    public final String getBaseUrl() {
        // Any mode other than 0 or 1 takes the default branch, which is the mode-2 request. Each
        // branch fills a new builder and hands it to a different URL helper.
        switch (mode) {
            case 0: {
                StringBuilder s = new StringBuilder();
                return RequestParamEncoder.buildUrl("", "",
                        androidx.work.impl.workers.a_2.m(s, "", ""), s);
            }
            case 1: {
                StringBuilder b = new StringBuilder();
                return androidx.work.impl.workers.a_2.C("", "",
                        androidx.work.impl.workers.a_2.m(b, "", ""), b);
            }
            default: {
                StringBuilder check = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o("", "",
                        androidx.work.impl.workers.a_2.m(check, "", ""), check);
            }
        }
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        String ret = "";
        switch (mode) {
            case 0:
                Map<String, String> param = new HashMap<String, String>();
                StringBuilder ids = new StringBuilder();
                // A separator is appended after every id but the last. For example, ["a","b","c"]
                // gives a, separator, b, separator, c with no trailing separator, and an empty
                // list gives an empty string.
                for (int i = 0; i < items.size(); i++) {
                    if (i < items.size()-1) {
                        ids.append((String) items.get(i));
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), ids);
                    } else {
                        ids.append((String) items.get(i));
                    }
                }
                // The value and the joined ids go into the map under two fixed keys, and
                // UrlQueryBuilder turns the map into the body.
                param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), value);
                param.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), ids.toString());
                ret = UrlQueryBuilder.buildQuery(param);
                break;
            case 1:
                Map<String, String> param2 = new HashMap<String, String>();
                param2.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), value);
                // A null items list yields an empty JSON array, so the sticker parameter is still
                // sent.
                JSONArray itemListJson = new JSONArray();
                if (items != null) {
                    for (Object item : items) {
                        StickerInfo info = (StickerInfo) item;
                        itemListJson.put(info.toJson());
                    }
                }
                param2.put(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), itemListJson.toString());
                ret = UrlQueryBuilder.buildQuery(param2);
                break;
            default:
                // Each item's name becomes a key with its summary as the value, so a repeated name
                // keeps only the last summary. The value is put afterwards and overrides any item
                // whose name equals its key.
                Map<String, String> param3 = new HashMap<>();
                for (Object item : items) {
                    param3.put(((ItemInfo) item).name, ((ItemInfo) item).summary);
                }
                param3.put(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), value);
                ret = UrlQueryBuilder.buildQuery(param3);
                break;
        }
        return ret;
    }

    @Override
    public final int onRawResultContent(String resultStr) {
        // Starts at 2 so any branch that stops before its success step reports failure.
        int result = 2;
        switch (mode) {
            case 0:
                // Mode 0 has no empty check. Empty or malformed text throws JSONException, which
                // is caught and leaves the result at 2.
                try {
                    JSONObject j = new JSONObject(resultStr);
                    if (j.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject dataObj = j.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        if (dataObj != null) {
                            // The stored result is the raw data JSONObject itself, not a model
                            // object.
                            setResultObject(dataObj);
                            result = 1;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                if (TextUtils.isEmpty(resultStr)) {
                    return 2;
                }
                try {
                    JSONObject j = new JSONObject(resultStr);
                    if (j.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) == 200) {
                        JSONObject dataObj = j.optJSONObject(ObfuscatedStrings.KEY_DATA);
                        if (dataObj != null) {
                            UpdateStickerMessage$Result object = new UpdateStickerMessage$Result();
                            // The status defaults to 1 when the data object lacks the field.
                            object.setStatus(dataObj.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), 1));
                            com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            setResultObject(object);
                            result = 1;
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                // An empty body skips parsing and returns 2.
                if (!TextUtils.isEmpty(resultStr)) {
                    try {
                        JSONObject json = new JSONObject(resultStr);
                        if (json.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 200){
                            // Success depends only on the code being 200. A missing data object
                            // still yields a stored result whose reply is left unset.
                            JSONObject data = json.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                            AICustomTestMessage$Result info1 = new AICustomTestMessage$Result();
                            if (data!=null){
                                info1.reply = data.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                            }
                            setResultObject(info1);
                            result = 1;
                        }
                    } catch (JSONException e) {

                    }

                }
                break;
        }

        return result;
    }
}
