/*
 * Builds and sends the network requests that publish a post with its text, pictures, video and
 * tags, plus the follow-up mention request and the picture and video upload steps. Each flow
 * switches on the callBack's loading indicator, then hands a request to the shared HttpClient. The
 * request's result comes back through a live-data object that callBack.generateNetworkLiveData
 * creates around an observer given this presenter. callBack must be assigned before
 * sendSessionMessage runs, and before uploadImages reaches its send step, because both dereference
 * it without a null check.
 */
package com.app.dynamic.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.ImageUriInfo;
import com.app.common.http.HttpClient;
import com.app.dynamic.view.DynamicViewContract;
import com.app.follow.bean.DynamicAtBean;
import com.app.follow.bean.DynamicContentBean;
import com.app.follow.bean.VideoInfo;
import com.app.game.pk.rendabex.net.PkCommentRequest;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.google.gson.Gson;

import app.live.http.DynamicTagsHttpMsg;
import imagenames.ImageNamesHttpMsg;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicPublishPresenter {
    /**
     * Log tag passed to ModuleLog.debug when uploadImages meets a bad entry.
     */
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Assigned from outside; publishDynamic does nothing while it is null.
     */
    public DynamicPublishPresenter$CallBack callBack;
    public final Context context;
    public final DynamicViewContract dynamicView;
    public int pendingUploads;
    public final ArrayList pictures;
    public int retryCount;
    public final int sourceType;
    public int uploadState;
    /**
     * Built on the main looper, so messages handled by PublishMessageHandler run on the UI thread.
     */
    public final Handler mainHandler;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Starts with an empty pictures list, with pendingUploads, retryCount and uploadState all at
     * zero.
     */
    public DynamicPublishPresenter(Context context, int sourceType, DynamicViewContract dynamicView) {
        this.pictures = new ArrayList();
        this.pendingUploads = 0;
        this.retryCount = 0;
        uploadState = 0;
        this.mainHandler = new PublishMessageHandler(this, Looper.getMainLooper());
        this.context = context;
        this.sourceType = sourceType;
        this.dynamicView = dynamicView;
    }

    /**
     * Returns null for a null bean and also when put throws JSONException, so a caller cannot tell
     * a failed conversion from a missing bean. Otherwise it returns an object with three keys:
     * user id, nickname and at type.
     */
    public static JSONObject atBeanToJson(DynamicAtBean bean) {
        if (bean == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.getUser_id());
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.getNickName());
            json.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), bean.getAtType());
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends nothing when callBack is null or when the post is empty. For example, text "",
     * videoInfo null and an empty pictureList turn no loading indicator on. pictureList must be
     * non-null whenever text is empty and videoInfo is null, because size() is then evaluated.
     */
    public final void publishDynamic(String text, ArrayList pictureList, VideoInfo videoInfo, HashMap params, String tags, int type) {
        if (this.callBack == null) {
            return;
        }

        if (!TextUtils.isEmpty(text) || videoInfo != null || pictureList.size() != 0) {
            DynamicContentBean dynamicContentBean = new DynamicContentBean();
            dynamicContentBean.setPic(pictureList);
            dynamicContentBean.setText(text);
            dynamicContentBean.setVideo(videoInfo);
            dynamicContentBean.setTags(tags);

            // The indicator goes on before the request exists, so the observer's handling is the
            // only place it can be switched off.
            this.callBack.loading(true);
            String typeValue = String.valueOf(type);
            PkCommentRequest request = new PkCommentRequest(false, 2);

            request.gson = new Gson();
            request.content = dynamicContentBean;
            request.params = params;
            request.type = typeValue;
            // Called after content, params and type are all assigned on the request.
            request.addSignature();
            // PublishResultObserver receives the publish result through the live data made by
            // callBack.
            request.setNetworkLiveData(this.callBack.generateNetworkLiveData(new PublishResultObserver(this)));

            HttpClient.getInstance().send(request);
        }
    }

    /**
     * atId goes both into the request and to TipsObserver, so the observer knows which mention the
     * result belongs to.
     */
    public final void sendSessionMessage(final String dynamicId, final String atId) {
        SessionManager$BaseSessionHttpMsg2 message = new DynamicTagsHttpMsg(dynamicId, atId);
        message.setNetworkLiveData(this.callBack.generateNetworkLiveData(new TipsObserver(this, atId)));
        HttpClient.getInstance().send(message);
    }

    /**
     * Reduces each image path to the part after its last separator. One entry with an empty path,
     * or with no name after the separator, aborts the whole upload without a request. Null entries
     * are only logged and skipped.
     */
    public final void uploadImages(final ArrayList imageList) {
        if (imageList == null || imageList.size() == 0) {
            return;
        }
        ArrayList fileNames = new ArrayList();
        for (int i = 0; i < imageList.size(); i++) {
            ImageUriInfo imageUriInfo = (ImageUriInfo) imageList.get(i);
            if (imageUriInfo != null) {
                if (TextUtils.isEmpty(imageUriInfo.path)) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return;
                }
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                imageUriInfo.toString();
                int lastIndexOf = imageUriInfo.path.lastIndexOf(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Rejects a path with no separator (-1) and a path ending in one. For example, in
                // a path of length 10 with the separator at index 9, 9 + 1 >= 10 returns.
                if (lastIndexOf == -1 || lastIndexOf + 1 >= imageUriInfo.path.length()) {
                    return;
                }
                fileNames.add(imageUriInfo.path.substring(lastIndexOf + 1));
            } else {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }
        // Reached empty only when every entry was null; nothing is sent then.
        if (fileNames.isEmpty()) {
            return;
        }
        DynamicPublishPresenter$CallBack callBack2 = this.callBack;
        if (callBack2 != null) {
            callBack2.loading(true);
        }
        final ImageNamesHttpMsg request = new ImageNamesHttpMsg(true);
        request.names = new StringBuilder();
        request.count = 0;
        request.addSignature();
        // count ends as the number of collected names, which can be smaller than imageList.size()
        // when entries were null.
        request.count = fileNames.size();
        // join the file names with a separator
        for (int index = 0; index < fileNames.size(); index++) {
            ((StringBuilder) request.names).append((String) fileNames.get(index));
            // Puts a separator only between names. Three names give name0, sep, name1, sep, name2:
            // two separators and none at the end.
            if (index != fileNames.size() - 1) {
                StringBuilder names = (StringBuilder) request.names;
                KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), names);
            }
        }
        // The observer receives both lists, and their positions need not line up. For example,
        // imageList [null, A, B] gives fileNames [a, b], shifted by one.
        request.setNetworkLiveData(this.callBack.generateNetworkLiveData(new ImageUriObserver(this, fileNames, imageList)));
        HttpClient.getInstance().send(request);
    }

    /**
     * Proceeds only when status is 5; any other value returns before the loading indicator is
     * touched. normalVidInfo must be non-null.
     */
    public final void uploadVideo(final NormalVidInfo normalVidInfo) {
        if (normalVidInfo.status != 5) {
            return;
        }
        DynamicPublishPresenter$CallBack callBack2 = this.callBack;
        if (callBack2 != null) {
            callBack2.loading(true);
        }
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // VideoUploadListener gets the presenter and the same info object to handle the upload's
        // outcome.
        normalVidInfo.upload(new VideoUploadListener(this, normalVidInfo));
    }
}
