/*
 * Takes the answer of the home dialog request and, on the given handler's thread, calls the
 * requester's dialog listener with what the answer's type asks for. The listener and the activity
 * are read from the requester only when the posted task runs, so they may differ from when the
 * answer came in.
 */
package com.app.homepage.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.homepage.message.HomePageDialogMessage$Result;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the home dialog request: on the given handler, hands the dialog the server asks for to
 * the requester's listener, by the answer's type (1 page, 2 picture, 3 notice, 4 bag).
 */
final class DialogRequestCallback implements ResultCallback {

    static final int TYPE_H5 = 1;
    static final int TYPE_IMAGE = 2;
    static final int TYPE_CONTENT = 3;
    static final int TYPE_BAG = 4;

    private final HomePageDialogRequester requester;
    private final Handler handler;

    DialogRequestCallback(HomePageDialogRequester requester, Handler handler) {
        this.requester = requester;
        this.handler = handler;
    }

    @Override
    public void onResult(int code, Object object) {
        // Only a successful answer (code 1) of the expected result type goes on; without a handler
        // there is nowhere to post, so the answer is dropped.
        if (code != 1 || !(object instanceof HomePageDialogMessage$Result) || handler == null) {
            return;
        }
        final HomePageDialogMessage$Result result = (HomePageDialogMessage$Result) object;
        handler.post(new Runnable() {
            @Override
            public void run() {
                HomePageDialogManager$DialogOperationListener listener = requester.dialogListener;
                // A listener cleared or an activity finishing before the task runs drops the
                // dialog.
                if (listener == null || requester.activity == null || requester.activity.isFinishing()) {
                    return;
                }
                switch (result.type) {
                    case TYPE_H5:
                        listener.onShowH5(result.mBean.mPageUrl);
                        break;
                    case TYPE_IMAGE:
                        // A picture dialog needs its head URL; when it is empty, nothing is shown.
                        if (!TextUtils.isEmpty(result.mBean.mHeadUrl)) {
                            listener.onShowImage(result.mBean.mHeadUrl, result.mBean.mPageUrl);
                        }
                        break;
                    case TYPE_CONTENT:
                        try {
                            // Title, content and button come from the answer's JSON text;
                            // optString gives an empty string for a missing key, and JSON that
                            // does not parse shows nothing.
                            JSONObject data = new JSONObject(result.dataStr);
                            listener.onShowContent(data.optString("title"), data.optString("content"),
                                    result.mBean.mHeadUrl, data.optString("button"), result.mBean.mPageUrl);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case TYPE_BAG:
                        listener.onOpenBag();
                        break;
                    // Any other type is ignored.
                    default:
                        break;
                }
            }
        });
    }
}
