/*
 * Fetches a remote resource list and preloads the images it names. run() builds a type-22
 * MultiTypeHttpMessage and sends it through the shared HttpClient. When the callback reports code
 * 1, parsing moves onto ThreadHandlers.postToFirst. There a String result is read as JSON, and one
 * decoded key selects an object. VipImageResUtil.collectImageUrls fills a list from that object,
 * and each entry goes to ImageLoadUtils.loadImage.
 */
package com.app.live.activity.vip.util;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.UiStringDecoder;
import com.app.live.utils.classload.ImageLoadUtils;

import java.util.ArrayList;

import app.bubbles.MultiTypeHttpMessage;

import org.json.JSONException;
import org.json.JSONObject;

class VipImageResLoadUtil$1 implements Runnable {
    public VipImageResLoadUtil$1() {
    }

    @Override
    public void run() {
        HttpClient client = HttpClient.getInstance();
        MultiTypeHttpMessage message = new MultiTypeHttpMessage(new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
                // Any code other than 1 drops the response, so nothing is parsed or loaded.
                if (code == 1) {
                    // Parse the response and preload every image it lists
                    ThreadHandlers.postToFirst(new Runnable() {
                        @Override
                        public void run() {
                            // A result that is not a String is ignored.
                            if (result instanceof String) {
                                try {
                                    // optJSONObject yields null when the key is absent;
                                    // collectImageUrls returns at once on null, so the loop below
                                    // runs zero times.
                                    JSONObject jSONObject = new JSONObject((String) result)
                                            .optJSONObject(UiStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                    ArrayList arrayList = new ArrayList<>();
                                    VipImageResUtil.collectImageUrls(arrayList, jSONObject);
                                    for (int i = 0; i < arrayList.size(); i++) {
                                        // Both sizes are -1 and the callback is null, so this step
                                        // only starts the load and no outcome is reported back.
                                        ImageLoadUtils.loadImage((String) arrayList.get(i), -1, -1, null);
                                    }
                                } catch (JSONException e) {
                                    // Malformed JSON is rethrown unchecked on the handler thread.
                                    throw new RuntimeException(e);
                                }
                            }
                        }
                    });
                }
            }
        }, 22);
        client.send(message);
    }
}
