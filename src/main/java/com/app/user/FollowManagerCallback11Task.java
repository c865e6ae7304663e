/*
 * Parses a video-list response on the handler's thread and reports it as message 202, with the raw
 * result code in arg1. A result of 1 counts as success. In that case the decoded type's list is
 * cleared on a head refresh that has a payload, the nested video array goes to parseVideoList, the
 * more-data flag is read, and observers of the type are notified. Any other result sends an info
 * with no object.
 */
package com.app.user;

import android.os.Message;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

class FollowManagerCallback11Task implements Runnable {

    final Object objParam;
    final int result;
    final FollowManagerCallback11 callback;

    public FollowManagerCallback11Task(FollowManagerCallback11 followManagerCallback11, Object obj, int i) {
        callback = followManagerCallback11;
        objParam = obj;
        result = i;
    }

    public void run() {
        VideoListDownloadWrapper$MsgResultInfo info;
        if (callback.handler != null) {
            String type = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            boolean bFromHead = callback.bFromHead;
            // Only result 1 is parsed; anything else still sends a message, so the handler learns
            // the request ended.
            if (result != 1) {
                info = new VideoListDownloadWrapper$MsgResultInfo();
                info.fromHead = true;
                info.object = null;
            } else {
                // Clearing only when objParam is present keeps the cached list intact if a head
                // refresh succeeds with no body.
                if (bFromHead && objParam != null) {
                    HomePageDataMgr.getInstance().clearData(type);
                }
                info = new VideoListDownloadWrapper$MsgResultInfo();
                info.result = result;
                info.fromHead = bFromHead;
                info.object = objParam;
                if (objParam != null) {
                    // A missing key, or a payload that is not a JSONObject, is caught below. The
                    // info then keeps objParam as its object, plus whatever flags were set before
                    // the failure.
                    try {
                        JSONObject data = (JSONObject) ((JSONObject) objParam)
                                .get(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")));
                        info.mHasMoreData = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) == 1;
                        VideoListDownloadWrapperImpl.parseVideoList(type, bFromHead,
                                data.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (ClassCastException e) {
                        e.printStackTrace();
                    }
                }
                // Runs on every successful result, even one whose parsing threw, so observers of
                // this type always hear about a completed success.
                VideoListRepository.notifyDataChanged(type);
            }
            Message msg = callback.handler.obtainMessage();
            msg.what = 202;
            msg.arg1 = result;
            msg.obj = info;
            callback.handler.sendMessage(msg);
        }
    }
}
