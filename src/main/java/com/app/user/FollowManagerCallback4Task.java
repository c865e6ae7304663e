/*
 * Parses a topic search response on the handler's thread into an AccountActionUtil$SearchResult
 * and sends it as message 202, with the result code in arg1. On result 1 it clears the decoded
 * type's list for a head refresh that has a payload. It then reads the next page number, topic
 * info and video list from the nested data object and notifies observers of the type. msg.obj
 * stays null when the result is not 1 or no payload came back.
 */
package com.app.user;

import android.os.Message;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class FollowManagerCallback4Task implements Runnable {
    final Object objParam;
    final int result;
    final FollowManagerCallback4 callback;

    public FollowManagerCallback4Task(FollowManagerCallback4 followManagerCallback4, Object obj, int i) {
        callback = followManagerCallback4;
        objParam = obj;
        result = i;
    }

    public void run() {
        AccountActionUtil$SearchResult searchResult = null;
        if (callback.handler != null) {
            String type = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            boolean bFromHead = callback.bFromHead;
            if (result == 1) {
                if (bFromHead && objParam != null) {
                    HomePageDataMgr.getInstance().clearData(type);
                }
                AccountActionUtil$SearchResult parsed = new AccountActionUtil$SearchResult();
                if (objParam != null) {
                    // A missing data key, a wrong type or bad JSON is caught below. parsed then
                    // keeps only the fields set before the failure and is still sent.
                    try {
                        JSONObject data = (JSONObject) ((JSONObject) objParam)
                                .get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                        parsed.nextPage = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        parsed.topicInfo = VideoListDownloadWrapperImpl.parseTopicInfo(data.optJSONObject(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        parsed.videoDataInfos = VideoListDownloadWrapperImpl.parseVideoList(type, bFromHead,
                                data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                    searchResult = parsed;
                }
                // Runs for every successful result, including one without a payload.
                VideoListRepository.notifyDataChanged(type);
            }
            Message msg = callback.handler.obtainMessage();
            msg.what = 202;
            msg.arg1 = result;
            msg.obj = searchResult;
            callback.handler.sendMessage(msg);
        }
    }
}
