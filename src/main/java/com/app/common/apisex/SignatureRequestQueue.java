/*
 * Accepts HTTP requests that must wait while a signature fetch is running, grouping them by the
 * running task's id. The constructor adds an APISignatureExt$1 listener to the manager's
 * callbacks. enqueue checks canSign, refuses a request once its queue holds 30, and posts an
 * APISignatureExt$3 with the key, request and info to the second thread handler. The queue map
 * itself is not filled by this method.
 */
package com.app.common.apisex;

import android.text.TextUtils;

import app.codec.CryptoHelper;

import com.app.common.http.HttpRequest;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public final class SignatureRequestQueue {
    /**
     * Maps a task id to a queue of requests. enqueue creates an empty queue on first use of a key.
     */
    public final HashMap queues = new HashMap();
    public final Object queueLock = new Object();

    public SignatureRequestQueue() {
        SignatureManager manager = APISignatureManager$Holder.getInstance();
        APISignatureExt$1 listener = new APISignatureExt$1(this);
        if (manager.callbacks == null) {
            manager.callbacks = new ArrayList();
        }
        if (!manager.callbacks.contains(listener)) {
            manager.callbacks.add(listener);
        }
    }

    /**
     * Returns true only when info is null or not valid, a fetch task is running, and the request
     * is not an isApiSixReply one. Example: a valid info returns false at once.
     */
    public static boolean canSign(HttpRequest request, SignatureInfo info) {
        if (info != null && info.isValid()) {
            return false;
        }
        if (TextUtils.isEmpty(APISignatureManager$Holder.getInstance().getCurrentSignature())) {
            return false;
        }
        return !request.isApiSixReply();
    }

    public final boolean enqueue(HttpRequest request, SignatureInfo info) {
        com.ralviria.recordlib.service.util.ModuleLog.debug(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + request.getBaseUrl());
        Object lock;
        lock = this.queueLock;
        // The lock keeps the check, the queue lookup and the size cap consistent across threads.
        synchronized (lock) {
            if (!canSign(request, info)) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + request.getBaseUrl());
                return false;
            }
            // Read again after canSign, and each of the two calls takes the scheduler lock on its
            // own.
            String key = APISignatureManager$Holder.getInstance().getCurrentSignature();
            Collection collection = (Queue) this.queues.get(key);
            if (collection == null) {
                collection = new LinkedList();
                this.queues.put(key, collection);
            }
            // At 30 entries a new request is refused and false is returned.
            if (collection.size() >= 30) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CryptoHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + request.getBaseUrl());
                return false;
            }
            ThreadHandlers.postToSecond(new APISignatureExt$3(this, null, key, request, info));
            return true;
        }
    }
}
