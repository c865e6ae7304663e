/*
 * Handles the response to the sticker list request. A non-empty body is decrypted with the
 * request's time string and parsed as JSON. It is accepted only if its status field is 200 and its
 * array is non-empty; each entry becomes a StickerBean and may set the global unity or preload
 * sticker URL. The new list then replaces manager.stickers under stickersLock, preloading starts
 * and the retry counter resets. On a failed response, an error or a socket timeout, preloading is
 * cleared and the request is sent again through manager.loadStickers while downloadCounter stays
 * at or below 3.
 */
package com.app.show.pages.photo.camera.face;

import android.text.TextUtils;

import app.AppGlobals;
import app.sign.SignatureUtil;
import com.app.common.download.DownloadUtil;
import com.app.common.http.HttpMsg;
import com.app.common.http.HttpRequest;
import com.app.crash.CrashPrefs;
import com.app.crash.firebasecrash.FireBaseCrashUtil;
import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.prepicture.DownloadPictureUrl$FrescoUpgradeCheckException;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

class StickerListCallback extends HttpMsg.AbstractHttpMsgListener {
    /**
     * Kept so that a retry sends the same request, and so that its time string can decrypt the
     * body.
     */
    private final HttpRequest msg;

    /**
     * Creates an instance.
     *
     * @param msg the request message.
     */
    public StickerListCallback(StickerManager manager, HttpRequest msg) {
        this.manager = manager;
        this.msg = msg;
    }

    @Override
    public void onResponse(int code, HashMap<String, String> headers, int retryCount, String msg, int network) {
        boolean success = false;

        if(!TextUtils.isEmpty(msg)) {
        	// The decryption input comes from the original request object, so this callback works
        	// only with the request it was built for.
        	String decrypted = SignatureUtil.decryptPayload(msg, this.msg.getStringForgTime());
            try {
                JSONObject json = new JSONObject(decrypted);
                // getJSONArray throws when the key is missing. The throw lands in the generic
                // catch below and leaves success false, so it is handled as a failure.
                JSONArray array = json.getJSONArray(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (json.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 200 && array != null && array.length() > 0) {
                    ArrayList<StickerBean> items = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        StickerBean bean = StickerBean.parse(obj);
                        if (bean != null) {
                            items.add(bean);
                        }
                        // If several entries match either test, the last match wins, because each
                        // one overwrites the global URL.
                        if (StickerManager.isStickerType(bean)) {
                            DownloadUtil.unityStickerUrl = bean.url;
                        }
                        if (StickerManager.isPreloadType(bean)) {
                            DownloadUtil.preloadStickerUrl = bean.url;
                            CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
                            crashPrefs.putStringAndRecord(CrashPrefs.KEY_PRELOAD_STICKER_URL, bean.url);
                        }
                    }
                    // The list swap and the preload start run under the same lock, so another
                    // holder of stickersLock sees both or neither.
                    synchronized (manager.stickersLock) {
                        manager.stickers = items;
                        StickerManager.preloadStickers(manager);
                    }
                    success = true;
                    // A success resets the counter, which gives the next run of failures a fresh
                    // retry budget.
                    manager.downloadCounter.set(0);
                }
            } catch (DownloadPictureUrl$FrescoUpgradeCheckException e) {
                // This exception type is reported to crash reporting, while any other exception is
                // only printed. Both leave success false, so a retry follows.
                FireBaseCrashUtil.recordException(new IllegalStateException(e.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Cleared on every outcome, before any retry is issued.
        manager.preloading = false;
        // incrementAndGet runs only when the response failed, because of short-circuit evaluation.
        // Starting from 0, failures push the counter to 1, 2 and 3, which retry, and to 4, which
        // stops. That allows three retries until a success resets the counter.
        if (!success && manager.downloadCounter.incrementAndGet() <= 3) {
            manager.loadStickers(this.msg);
        }
    }

    @Override
    public void dnsStart() {

    }

    @Override
    public void dnsEnd() {

    }

    @Override
    public void connectFailed() {

    }

    @Override
    public void secureConnectStart() {

    }

    @Override
    public void secureConnectEnd() {

    }

    @Override
    public void onError(Exception e) {
        StickerManager manager = this.manager;
        manager.preloading = false;
        HttpRequest msg = this.msg;
        // Shares downloadCounter with failed responses and timeouts, so every failure kind draws
        // on one budget of three retries.
        if (manager.downloadCounter.incrementAndGet() <= 3) {
            manager.loadStickers(msg);
        }
    }

    @Override
    public void onSocketTimeOut(Exception e) {
        StickerManager manager = this.manager;
        manager.preloading = false;
        HttpRequest msg = this.msg;
        // Same retry rule as onError. A timeout counts against the same shared budget.
        if (manager.downloadCounter.incrementAndGet() <= 3) {
            manager.loadStickers(msg);
        }
    }

    final StickerManager manager;
}
