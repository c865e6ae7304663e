/*
 * Downloads the message pages listed in a statistics result and keeps them in cache files. run
 * copies the result into a RoomInfo, counts the pages and writes the index file; enqueuePages then
 * lists every private and group page as a (key, page number) pair. The head pair is the page being
 * fetched: fetchPrivatePage or fetchGroupPage either finds a page file whose stored hash still
 * matches and reports it done, or sends a request whose callback takes over. The handler's what 1
 * removes the finished head, reports progress and fetches the next page; what 2 fetches the head
 * again.
 */
package com.app.message.recovery.runnable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import androidx.annotation.NonNull;

import app.live.json.CacheStore;
import app.live.json.RoomInfo;
import app.live.json.TaggedValue;
import app.net.http.UserSessionRequest;
import com.app.beam.data.BeamDataUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.DigestUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.message.recovery.MessageRecoveryRunnable;
import com.app.message.recovery.MessageRecoveryType;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$GroupData;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$GroupItemData;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$PrivateData;
import com.app.message.recovery.request.MessageRecoveryStatisticsMessage$Result;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

public class DownloadRunnable extends MessageRecoveryRunnable {
    /**
     * Key that marks private-letter pages in pendingPages; group pages carry their group label
     * instead.
     */
    public static final String DEFAULT_KEY = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    public DownloadRunnable(MessageRecoveryType type) {
        super(type);
    }

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // current page done
                    pendingPages.poll();
                    // The head stays queued while its page is fetched, so it is removed only here,
                    // once that page is done.
                    Pair pair = (Pair) pendingPages.peek();
                    if (pair == null) {
                        // completed
                        finish(null);
                        return;
                    }
                    // dispatch state
                    float f = totalPages - pendingPages.size();
                    dispatchState(f / totalPages, 2, null);
                    // handle page
                    String decryptedMsg = (String) pair.first;
                    // The key is compared with a decrypted value through
                    // BeamDataUtils.isResolvedEqual; no match sends it to fetchGroupPage, a match
                    // to fetchPrivatePage.
                    if (!BeamDataUtils.isResolvedEqual("", "",
                            StringDecryptor.decrypt("", ""), decryptedMsg)) {
                        fetchGroupPage((Integer) pair.second, (String) pair.first);
                        return;
                    } else {
                        fetchPrivatePage((Integer) pair.second);
                    }
                    break;

                case 2: {
                    // Each what 2 retries the current head page without removing it; the sixth
                    // retry calls fail().
                    retryCount += 1;
                    if (retryCount > 5f) {
                        fail();
                    }
                    Pair pair3 = (Pair) pendingPages.peek();
                    if (pair3 == null) {
                        return;
                    }
                    if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), (String) pair3.first)) {
                        fetchPrivatePage((Integer) pair3.second);
                        return;
                    } else {
                        fetchGroupPage((Integer) pair3.second, (String) pair3.first);
                        return;
                    }
                }
            }
        }
    };

    public RoomInfo recoveryInfo;

    public final CacheStore store = new CacheStore();
    /**
     * Pairs of (key, page number); the head is the page in flight and stays queued until what 1
     * removes it.
     */
    public final LinkedList pendingPages = new LinkedList();

    /**
     * Counts what-2 retries for this runnable; the handler compares it with 5.
     */
    public int retryCount;

    /**
     * Sum of the private and group page counts set in run; the progress denominator.
     */
    public int totalPages;

    /**
     * pageSize carries the page number from the queue pair, and aid carries the group label.
     */
    public final void fetchGroupPage(int pageSize, String aid) {
        // move off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Called on the main thread, the work is handed to postToFirst so the file reads and
            // the request run elsewhere.
            ThreadHandlers.postToFirst(
                    new androidx.media3.common.util.c_2(this, aid, pageSize, 10));
            return;
        }
        // run in background thread
        store.ensureLoaded();
        CacheStore.assertNotMainThread();
        String readFileText = CacheStore.readFileText(
                store.getHashedPageFile(pageSize, aid));
        // A page counts as done without a request only if both its hash file and its page file
        // exist and the stored text equals DigestUtils.hashString of the page text; otherwise it
        // is downloaded again.
        if (readFileText != null) {
            store.ensureLoaded();
            CacheStore.assertNotMainThread();
            String readFileText2 = CacheStore.readFileText(store.getPageFile(pageSize, aid));
            if (readFileText2 != null) {
                if (readFileText.equals(DigestUtils.hashString(readFileText2))) {
                    // page file is valid, processed successfully
                    handler.sendEmptyMessage(1);
                    return;
                }
            }
        }

        // DownloadResultCallback receives the label and page number so the response can be tied to
        // this page.
        DownloadResultCallback resultCallback = new DownloadResultCallback(
                this, aid, pageSize);

        // request the message data
        UserSessionRequest request = new UserSessionRequest(true, 11);
        request.setCallback(resultCallback);
        request.addSignature();
        // page is a fixed 2 for group requests and 1 for private ones, while pageSize holds the
        // page number and rid the group label.
        request.page = 2;
        request.pageSize = pageSize;
        request.rid = aid;

        HttpClient.getInstance().getClass();
        HttpClient.execute(request);
    }

    // download private letters
    public final void fetchPrivatePage(int pageCount) {
        // move off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // On the main thread the method re-posts itself through postToFirst and then runs
            // again on that handler's thread.
            ThreadHandlers.postToFirst(() -> fetchPrivatePage(pageCount));
            return;
        }
        // run in background thread
        store.ensureLoaded();
        CacheStore.assertNotMainThread();
        // Same hash check as for group pages, using the id file for this page number and its
        // hashed counterpart.
        String readFileText = CacheStore.readFileText(store.getHashedIdFile(pageCount));
        if (readFileText != null) {
            store.ensureLoaded();
            CacheStore.assertNotMainThread();
            String readFileText2 = CacheStore.readFileText(store.getIdFile(pageCount));
            if (readFileText2 != null) {
                String hashString = DigestUtils.hashString(readFileText2);
                if (readFileText.equals(hashString)) {
                    // page file valid, processed successfully
                    handler.sendEmptyMessage(1);
                    return;
                }
            }
        }

        // LifecycleResultCallback receives the page number, with selector 0, to handle the
        // response.
        LifecycleResultCallback resultCallback =
                new LifecycleResultCallback(this,
                        pageCount, 0);

        // request the message data
        UserSessionRequest request = new UserSessionRequest(true, 11);
        request.setCallback(resultCallback);
        request.addSignature();
        request.page = 1;
        request.pageSize = pageCount;

        HttpClient.getInstance().getClass();
        HttpClient.execute(request);


    }

    /**
     * Private pages go first: with level 2 and one group g of 3 pages the queue becomes (key,1),
     * (key,2), (g,1), (g,2), (g,3).
     */
    public final void enqueuePages() {
        // move off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // On the main thread the queue building is handed through postToFirst to a
            // TaskDispatchRunnable with selector 1.
            ThreadHandlers.postToFirst(new TaskDispatchRunnable(this, 1));
            return;
        }
        // run in background thread
        // enqueue private pages
        for (int i = 1; i <= recoveryInfo.level; i++) {
            pendingPages.offer(Pair.create(DEFAULT_KEY, i));
        }
        // enqueue group pages
        ArrayList<TaggedValue> arrayList = recoveryInfo.items;
        if (arrayList != null) {
            for (TaggedValue taggedValue : arrayList) {
                for (int i3 = 1; i3 <= taggedValue.count; i3++) {
                    pendingPages.offer(Pair.create(taggedValue.label, i3));
                }
            }
        }
        // Only the first page is started here, and the rest follow one by one through the
        // handler's what 1; an empty queue finishes at once.
        Pair pair = (Pair) pendingPages.peek();
        if (pair == null) {
            finish(null);
        } else {
            // Here the choice compares directly with DEFAULT_KEY instead of going through
            // isResolvedEqual.
            if (((String) pair.first).equals(DEFAULT_KEY)) {
                fetchPrivatePage((Integer) pair.second);
            } else {
                fetchGroupPage((Integer) pair.second, (String) pair.first);
            }
        }
    }

    @Override
    public final void run() {
        // Without a statistics result in extra there is nothing to download, so the step fails.
        if (!(extra instanceof MessageRecoveryStatisticsMessage$Result)) {
            fail();
            return;
        }
        MessageRecoveryStatisticsMessage$Result result =
                (MessageRecoveryStatisticsMessage$Result) extra;
        MessageRecoveryStatisticsMessage$PrivateData privateData =
                result.getPrivateData();
        MessageRecoveryStatisticsMessage$GroupData groupData = result.getGroupData();
        // build the recovery info from the statistics result
        recoveryInfo = new RoomInfo();
        // Each statistics value is kept in the RoomInfo field assigned here, whatever that field's
        // name; readers of the index file must use the same mapping.
        recoveryInfo.title = result.getToken();
        recoveryInfo.coverUrl = result.getRecoveringGearId();
        recoveryInfo.endTime = result.getRecoveringStartTime();
        recoveryInfo.viewCount = result.getRecoveringEndTime();
        recoveryInfo.startTime = result.getLeftSeconds();
        recoveryInfo.likeCount = System.currentTimeMillis(); // update time (millisecond)

        // A missing private part sets no level here and adds no pages.
        if (privateData != null) {
            // add private letters count
            totalPages += privateData.getTotalPage();
            // private message valid, update the page count
            recoveryInfo.level = privateData.getTotalPage();
        }
        // Group pages are listed only when both the group data and its item list exist; otherwise
        // items keeps the value RoomInfo was created with.
        if (groupData != null &&
                groupData.getItems() != null) {
            // group valid, initialize TaggedValue list
            recoveryInfo.items = new ArrayList<>();
            // update all group letters page count
            for (MessageRecoveryStatisticsMessage$GroupItemData data : groupData.getItems()) {
                int pageCount = data.getTotalPage();
                // add personal group message count
                totalPages += pageCount;
                // build the tagged value
                TaggedValue taggedValue = new TaggedValue();
                taggedValue.label = data.getGid(); // group ID
                taggedValue.count = pageCount; // page count
                // add tagged value
                recoveryInfo.items.add(taggedValue);
            }
        }

        // persist the recovery info into the cache file
        synchronized (store) {
            // Both updates happen under the store's lock, so other code that locks on the store
            // sees them together.
            store.cachedData = recoveryInfo;
            CacheStore.writeFileText(new File(CacheStore.getIndexFilePath()), recoveryInfo.toJson().toString());
        }

        // enqueue the letters
        enqueuePages();
    }

}
