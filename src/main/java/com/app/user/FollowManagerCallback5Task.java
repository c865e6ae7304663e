/*
 * Parses a keyword search response on the handler's thread into an AccountActionUtil$SearchResult
 * and sends it as message 201, with the result code in arg1. The keyword doubles as the store key:
 * it names the list cleared on a head refresh, the list parseVideoList fills, and the one whose
 * observers are notified. A non-success result, or a success without payload, sends a null object.
 */
package com.app.user;

import android.os.Message;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.user.account.AccountActionUtil$SearchResult;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class FollowManagerCallback5Task implements Runnable {
    final Object objParam;
    final int result;
    final FollowManagerCallback5 callback;

    public FollowManagerCallback5Task(FollowManagerCallback5 followManagerCallback5, Object obj, int i) {
        callback = followManagerCallback5;
        objParam = obj;
        result = i;
    }

    public void run() {
        AccountActionUtil$SearchResult searchResult = null;
        if (callback.handler != null) {
            String keyword = callback.keyword;
            boolean bFromHead = callback.bFromHead;
            if (result == 1) {
                if (bFromHead && objParam != null) {
                    HomePageDataMgr.getInstance().clearData(keyword);
                }
                AccountActionUtil$SearchResult parsed = new AccountActionUtil$SearchResult();
                if (objParam != null) {
                    // Fields are read from the top level of the payload. getInt, getString and
                    // getJSONArray throw when their key is missing, while the opt reads fall back
                    // to 1 for the next page and to an empty description.
                    try {
                        JSONObject data = (JSONObject) objParam;
                        parsed.type = data.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        parsed.keyword = data.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        parsed.nextPage = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 1);
                        parsed.description = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), "");
                        // A failure here also skips the video list, which is parsed afterwards;
                        // parsed keeps the fields set so far.
                        parsed.specialDescriptions = VideoListDownloadWrapperImpl.parseTagDescriptions(data.getJSONArray(
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        parsed.videoDataInfos = VideoListDownloadWrapperImpl.parseVideoList(keyword, bFromHead,
                                data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                    searchResult = parsed;
                }
                // Observers are notified for every successful result, whether parsing finished or
                // not.
                VideoListRepository.notifyDataChanged(keyword);
            }
            Message msg = callback.handler.obtainMessage();
            msg.what = 201;
            msg.arg1 = result;
            msg.obj = searchResult;
            callback.handler.sendMessage(msg);
        }
    }
}
