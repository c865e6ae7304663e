/*
 * Parses a nearby-users response into a list of NearbyUserListMessage$NearByUserResult objects and
 * delivers it inside a VideoListDownloadWrapper$MsgResultInfo to the RequestCallback. Parsing runs
 * on whichever thread calls onResult. Only the delivery is posted to the handler, so the callback
 * runs on that handler's thread. It writes nothing to HomePageDataMgr and keeps no page index. A
 * cancel reports result code 5, which takes the failure path.
 */
package com.app.user;

import android.os.Handler;

import com.app.common.common.CancelableResultCallback;
import com.app.homepage.RequestCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class VideoListDownloadWrapper$19 implements CancelableResultCallback {
    final VideoListRepository repository;
    final Handler handler;
    final boolean fromHead;
    /**
     * The only consumer of the result; when it is null, the parsed list is discarded.
     */
    final RequestCallback requestCallback;

    public VideoListDownloadWrapper$19(VideoListRepository this_, Handler handler, boolean z, RequestCallback requestCallback) {
        this.repository = this_;
        this.handler = handler;
        this.fromHead = z;
        this.requestCallback = requestCallback;
    }

    @Override
    public void onCancel(JSONObject jSONObject) {
        onResult(5, null);
    }

    @Override
    public void onResult(int result, Object object) {
        // Without a handler the result is dropped before any parsing, cancels included.
        if (this.handler == null) {
            return;
        }
        // Declared final so the posted Runnable can read it; it is fully built before posting.
        final VideoListDownloadWrapper$MsgResultInfo videoListDownloadWrapper$MsgResultInfo;
        // A non-1 code yields a null object; code 1 always yields a list, which may be empty.
        if (result != 1) {
            videoListDownloadWrapper$MsgResultInfo = new VideoListDownloadWrapper$MsgResultInfo();
            videoListDownloadWrapper$MsgResultInfo.fromHead = this.fromHead;
            videoListDownloadWrapper$MsgResultInfo.object = null;
        } else {
            // Created before parsing, so even an unreadable response delivers an empty list rather
            // than null.
            ArrayList<NearbyUserListMessage$NearByUserResult> arrayList = new ArrayList<>();
            videoListDownloadWrapper$MsgResultInfo = new VideoListDownloadWrapper$MsgResultInfo();
            // A null payload with code 1 skips parsing and delivers an empty list, leaving
            // mHasMoreData unset.
            if (object != null) {
                try {
                    JSONObject optJSONObject = ((JSONObject) object).optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    // Read from the top-level object and copied onto every user as rid.
                    String optString = ((JSONObject) object).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (optJSONObject != null) {
                        int optInt = optJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Only exactly 1 means more data; a missing key reads as 0 and so as
                        // false.
                        videoListDownloadWrapper$MsgResultInfo.mHasMoreData = optInt == 1;
                        JSONArray optJSONArray = optJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // Users are appended one at a time, so an exception partway through keeps
                        // those parsed before it.
                        for (int i = 0; i < optJSONArray.length(); i++) {
                            JSONObject userObject = optJSONArray.optJSONObject(i);
                            // The opt getters fill absent fields with defaults instead of
                            // throwing, so a user with missing fields is still added.
                            String nickname = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String face = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int isFollow = userObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String distance = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int age = userObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int status = userObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String vid = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int sex = userObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String uid = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int isNew = userObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            int isUnpaid = userObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String c = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            String d = userObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            long level = userObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            NearbyUserListMessage$NearByUserResult nearByUserResult = new NearbyUserListMessage$NearByUserResult();
                            nearByUserResult.setNickname(nickname);
                            nearByUserResult.setFace(face);
                            nearByUserResult.setUid(uid);
                            nearByUserResult.setSex(sex);
                            nearByUserResult.setIs_follow(isFollow);
                            nearByUserResult.setDistance(distance);
                            nearByUserResult.setAge(age);
                            nearByUserResult.setVid(vid);
                            nearByUserResult.setLevel(level);
                            nearByUserResult.setStatus(status);
                            nearByUserResult.setIs_unpaid(isUnpaid);
                            nearByUserResult.setIs_new(isNew);
                            nearByUserResult.setC(c);
                            nearByUserResult.setD(d);
                            // Every user from this response shares the same rid.
                            nearByUserResult.setRid(optString);
                            arrayList.add(nearByUserResult);
                        }
                    }
                } catch (Exception e) {
                    // The exception is only logged; the result still goes out as code 1 with the
                    // users gathered so far.
                    e.printStackTrace();
                }
            }
            // Set after the try, so fromHead and the list are filled in whether parsing succeeded,
            // failed or was skipped.
            videoListDownloadWrapper$MsgResultInfo.fromHead = this.fromHead;
            videoListDownloadWrapper$MsgResultInfo.object = arrayList;
        }
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                // For head loads, onRequestFinished runs before onProcessFinished, and both run on
                // the handler's thread.
                if (VideoListDownloadWrapper$19.this.fromHead && VideoListDownloadWrapper$19.this.requestCallback != null) {
                    VideoListDownloadWrapper$19.this.requestCallback.onRequestFinished();
                }
                if (VideoListDownloadWrapper$19.this.requestCallback != null) {
                    // Here the info object itself is passed, not a Message wrapping it.
                    VideoListDownloadWrapper$19.this.requestCallback.onProcessFinished(videoListDownloadWrapper$MsgResultInfo);
                }
            }
        });
    }
}
