/*
 * Handler on the given looper that applies the results of LiveDataManager requests, as posted by
 * LiveDataManager$2. what 1 merges loaded maps into configs and extraConfigs and hands the
 * listener copies, what 2 reports a failure, and what 3 resends the keys with the retry count
 * raised by one. Because these steps run as messages on one looper, the updates made here happen
 * in order on that thread.
 */
package com.torrovex.video.chat.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class LiveDataManager$1 extends Handler {
    final LiveDataManager outer;

    public LiveDataManager$1(LiveDataManager manager, Looper looper) {
        super(looper);
        outer = manager;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        List keyList;
        TwoMapHolder holder;
        switch(message.what) {
            case 1: {
                // Any other payload type is ignored, so the listener hears nothing for that
                // message.
                if((message.obj instanceof TwoMapHolder)) {
                    int source = message.arg1;
                    holder = TwoMapHolder.class.cast(message.obj);
                    // Entries with a null key or value are skipped; the rest overwrite same-named
                    // keys, so configs builds up across loads.
                    for(Object entry: holder.firstMap.entrySet()) {
                        if(entry != null && ((Map.Entry)entry).getKey() != null && (((Map.Entry)entry).getValue() != null)) {
                            outer.configs.put((String) ((Map.Entry)entry).getKey(), ((JSONObject)((Map.Entry)entry).getValue()));
                        }
                    }

                    // The listener gets a shallow copy, so later merges don't change the map it
                    // holds.
                    HashMap configsCopy = new HashMap(outer.configs);
                    if(outer.listener != null) {
                        // This runs before secondMap is merged, so extraConfigs is not yet updated
                        // when onLoadDataBack is called.
                        outer.listener.onLoadDataBack(configsCopy, source);
                    }

                    for(Object extraEntry: holder.secondMap.entrySet()) {
                        if(extraEntry != null && ((Map.Entry)extraEntry).getKey() != null && (((Map.Entry)extraEntry).getValue() != null)) {
                            // secondMap keys must be Integer and its values JSONObject, or these
                            // casts throw.
                            outer.extraConfigs.put((Integer) ((Map.Entry)extraEntry).getKey(), ((JSONObject)((Map.Entry)extraEntry).getValue()));
                        }
                    }

                    HashMap extraConfigsCopy = new HashMap(outer.extraConfigs);
                    if(outer.listener != null) {
                        outer.listener.onLoadActivityDataBack(extraConfigsCopy, source);
                    }
                }
            
                break;
            }
            case 2: {
                if(outer.listener != null) {
                    // arg1 is 1 when the failed request was a first request.
                    boolean isFirst = message.arg1 == 1;
                    outer.listener.onLoadDataFailed(isFirst);
                }

                break;
            }
            case 3: {
                if((message.obj instanceof List)) {
                    // arg1 holds the count of the attempt that failed; for example, a failure at
                    // count 3 resends with 4, and since LiveDataManager$2 retries only below 4, a
                    // failure there ends in what 2.
                    int retryCount = message.arg1 + 1;
                    int source = message.arg2;
                    keyList = List.class.cast(message.obj);
                    // Resends always pass true as the first-request flag, so a retried request can
                    // be retried again.
                    outer.sendRequest(keyList, true, source, retryCount);
                }

                break;
            }
        }
    }
}
