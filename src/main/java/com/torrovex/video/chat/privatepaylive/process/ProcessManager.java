/*
 * Starts step sessions and routes delivered data to them. startProcess checks the items, groups
 * them by type, orders the groups with a comparator, queues them in a new ProcessParser registered
 * under a hashed session token, and presents the first step. dispatchData then advances that
 * session one step per call, and a shared listener removes the session from the map when it ends.
 * The sessions map is a plain unsynchronized HashMap, unlike the atomic counter.
 */
package com.torrovex.video.chat.privatepaylive.process;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class ProcessManager {
    /**
     * Text placed before the counter value ahead of hashing; decoded once when the class loads.
     */
    public static final String idPrefix;
    /**
     * Moves on once per accepted start, so each start hashes a different string.
     */
    public final AtomicInteger sessionCounter = new AtomicInteger(0);

    static {
        idPrefix = StringDecoder.decode(
                StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
    }

    /**
     * Attached to every parser this manager starts, so a session's end drops it from sessions and
     * later dispatchData calls with that token do nothing.
     */
    private class SessionEndListener implements ProcessListener {
        public void onProcessEnd(int i, boolean z, ProcessResult processResult) {
            ProcessManager.this.sessions.remove(Integer.valueOf(i));
        }

        public void onProcess(ProcessContext processContext) {
        }
    }

    public final ProcessListener listener;
    /**
     * Maps each session token to its runner until that session ends.
     */
    public final HashMap<Integer, ProcessParser> sessions;
    public ProcessManager() {
        this.sessions = new HashMap();
        this.listener = new SessionEndListener();
    }

    public static ProcessManager getInstance() {
        return ProcessManagerHolder.getInstance();
    }

    /**
     * Forwards one step's data to the session with token i; unknown or ended tokens are ignored.
     * Non-null data marks the current step done, and the call then shows the next step or ends the
     * session.
     */
    public final void dispatchData(int i, Object obj) {
        ProcessParser processParser = (ProcessParser) this.sessions.get(Integer.valueOf(i));
        if (processParser != null) {
            processParser.advance(obj, false);
        }
    }

    public int startProcess(ProcessStartParams processStartParams) {
        // Null params or a null context throw; a null or empty item list returns -1 without
        // creating a session or using a counter value.
        if (processStartParams == null) {
            throw new IllegalStateException(
                    StringDecoder.decode(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")));
        } else if (processStartParams.context == null) {
            throw new IllegalStateException(StringDecoder.decode(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("")));
        } else if (processStartParams.datas == null || processStartParams.datas.size() == 0) {
            return -1;
        } else {
            // The session token is derived from the prefix and a running counter
            int andIncrement = this.sessionCounter.getAndIncrement();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(idPrefix);
            stringBuilder.append(andIncrement);
            // The token is String.hashCode of idPrefix followed by the counter value, so counter 0
            // gives the hash of idPrefix plus "0".
            andIncrement = stringBuilder.toString().hashCode();
            ProcessParser processParser = new ProcessParser(andIncrement, processStartParams.processor, processStartParams.extraData);
            ArrayList<ProcessListener> listeners = processParser.listeners;
            // The shared listener is added at most once, so the removal on end runs once per
            // session.
            if (!listeners.contains(this.listener)) {
                listeners.add(this.listener);
            }
            this.sessions.put(Integer.valueOf(andIncrement), processParser);
            // Without a comparator, types are ordered ascending, so types 3, 1, 2 become 1, 2, 3.
            Comparator comparator = processStartParams.comparator;
            if (comparator == null) {
                comparator = new Comparator<Integer>() {
                    public int compare(Integer num1, Integer num2) {
                        return num1 - num2;
                    }
                };
            }
            // hashMap groups items per type in input order, arrayList keeps each type once in
            // first-seen order, and arrayList2 collects ids to reject duplicates.
            HashMap hashMap = new HashMap();
            ArrayList<Integer> arrayList = new ArrayList();
            List arrayList2 = new ArrayList();
            for (ProcessData processData : processStartParams.datas) {
                // Each id must be non-empty and unique within this start, because ids key the step
                // and done maps.
                if (TextUtils.isEmpty(processData.getProcessIdentifyId())) {
                    throw new IllegalStateException(StringDecoder.decode(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")));
                } else if (arrayList2.contains(processData.getProcessIdentifyId())) {
                    throw new IllegalStateException(StringDecoder.decode(
                            StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")));
                } else {
                    arrayList2.add(processData.getProcessIdentifyId());
                    int processType = processData.getProcessType();
                    List list = (List) hashMap.get(Integer.valueOf(processType));
                    List arrayList3;
                    if (list == null) {
                        arrayList3 = new ArrayList();
                        hashMap.put(Integer.valueOf(processType), arrayList3);
                        arrayList.add(Integer.valueOf(processType));
                    } else {
                        arrayList3 = list;
                    }
                    arrayList3.add(processData);
                }
            }
            // Queue order is the comparator's type order, then input order inside each type.
            Collections.sort(arrayList, comparator);
            arrayList2 = processStartParams.datas;
            int size = arrayList2.size();
            int i = 0;
            // Each item gets its index within its type group, the group size, its overall position
            // i and the total count. With types 2, 1, 2 for ids a, b, c, the queue is b, a, c with
            // step data (0,1,0,3), (0,2,1,3) and (1,2,2,3).
            for (Integer num : arrayList) {
                List<ProcessData> list2 = (List) hashMap.get(num);
                if (list2 != null) {
                    // The loop variable num is reused as the index inside the group.
                    num = 0;
                    int size2 = list2.size();
                    while (num < size2) {
                        ProcessData processData2 = (ProcessData) list2.get(num);
                        ProcessStepData processStepData = new ProcessStepData(num, size2, i, size);
                        processParser.pendingItems.offer(processData2);
                        processParser.stepDataById.put(processData2.getProcessIdentifyId(), processStepData);
                        // Every queued item starts as not done; only non-null data passed to
                        // advance sets it to true.
                        processParser.doneById.put(processData2.getProcessIdentifyId(), Boolean.valueOf(false));
                        i++;
                        num++;
                    }
                }
            }
            // Presents the first queued item without consuming it; later dispatchData calls
            // consume it.
            processParser.advance(null, true);
            return processParser.sessionToken;
        }
    }
}
