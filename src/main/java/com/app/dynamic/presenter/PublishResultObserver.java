/*
 * Converts the result of a publish request into a message for the presenter's main handler. State
 * index 1 with a DynamicBean payload becomes message 5 carrying the bean. Every other state
 * becomes message 6 carrying failure text, which stays empty unless the payload is a JSON error
 * response with a non-empty error array.
 */
package com.app.dynamic.presenter;

import android.os.Message;

import androidx.lifecycle.Observer;

import com.app.follow.bean.DynamicBean;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.logging3.ParseState;

 class PublishResultObserver implements Observer<ParseState> {

    final DynamicPublishPresenter presenter;

    PublishResultObserver(DynamicPublishPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onChanged(ParseState parseState) {
        if (parseState.index == 1 && parseState.payload instanceof DynamicBean) {
            Message msg = Message.obtain();
            msg.what = 5;
            msg.obj = parseState.payload;
            presenter.mainHandler.sendMessage(msg);
        } else {
            Message msg = Message.obtain();
            msg.what = 6;
            Object payload = parseState.payload;
            String failureInfo = "";
            // a 400 response carries the first error text in a JSON array
            if (payload instanceof String) {
                try {
                    JSONObject object = new JSONObject((String) payload);
                    // optInt gives 0 when the field is missing or not numeric, so only an explicit
                    // 400 status goes on to read the error array.
                    if (object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 400) {
                        // optJSONArray returns null for a missing or non-array field, which the
                        // null check below covers.
                        JSONArray array = object.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        if (array != null && array.length() > 0) {
                            failureInfo = array.optString(0);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            msg.obj = failureInfo;
            presenter.mainHandler.sendMessage(msg);
        }
    }
}
