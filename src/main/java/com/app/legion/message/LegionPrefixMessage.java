/*
 * Sends a signed POST whose body comes from RequestParamEncoder.emptyEncodedParams and parses the
 * reply into a LegionPrefixModel with status, type, prefix, level, price and count.
 * onRawResultContent returns 1 after storing the model only when the top-level code is 200 and a
 * data object exists. Every other path, including text that does not parse as JSON, returns 2.
 */
package com.app.legion.message;

import com.app.legionmodel.LegionPrefixModel;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.request4.RequestParamEncoder;

public final class LegionPrefixMessage extends SessionManager$BaseSessionHttpMsg2 {
    public LegionPrefixMessage() {
        super(true);
        addSignature();
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder b = new StringBuilder();
        return RequestParamEncoder.buildUrl("", "",
                androidx.work.impl.workers.a_2.m(b, "", ""), b);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Unlike the messages that return null here, this one always supplies an encoded parameter
        // string, even though it carries no fields of its own.
        return RequestParamEncoder.emptyEncodedParams();
    }

    @Override
    public final int onRawResultContent(String resultStr)  {
        try {
            // There is no empty check, so an empty body throws JSONException here and ends in the
            // catch block with 2.
            JSONObject j = new JSONObject(resultStr);
            if (j.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject dataObj = j.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (dataObj != null) {
                LegionPrefixModel prefixModel = new LegionPrefixModel();
                // optInt gives 0 and optString gives "" for any missing field, so a sparse data
                // object still produces a model with those defaults rather than failing.
                prefixModel.status = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                prefixModel.type = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                prefixModel.prefix = dataObj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                prefixModel.level = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                prefixModel.price = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                prefixModel.count = dataObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));

                setResultObject(prefixModel);
                return 1;
            }
            // A code of 200 without a data object is treated as failure and stores nothing.
            return 2;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

}
