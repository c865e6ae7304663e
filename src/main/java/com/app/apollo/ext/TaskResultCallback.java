/*
 * Handles the reply to the request sent by TaskManager.requestTasks. A failed or non-string result
 * posts a FailureNotifier to the main executor; a string is parsed as JSON into event rules
 * through a RuleParser, with each rule key mapped to its config value in EventManager's store. The
 * collected rule lists are then handed to an UpdateTask on the background executor, and in both
 * branches the shared running flag is cleared so a new request can be sent.
 */
package com.app.apollo.ext;

import com.app.apollo.EventItem;
import com.app.apollo.EventManager;
import com.app.apollo.UpdateTask;
import com.app.apollo.executor.BackgroundThreadExecutor;
import com.app.apollo.executor.MainExecutor;
import com.app.apollo.log.AdapterRegistry;
import com.app.apollo.log.PrintMode;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskResultCallback implements ResultCallback {
    /**
     * May be null, as for a re-pull, and then FailureNotifier drops the failure.
     */
    public final TaskCallback callback;

    public TaskResultCallback(TaskCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(int result, Object data) {
        TaskCallback cb = this.callback;
        // A result of 1 with a String payload is the only success case; anything else, including a
        // null payload, goes to failure.
        if (result != 1 || data == null || !(data instanceof String)) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int level = AdapterRegistry.DEFAULT_VALUE;
            PrintMode mode = PrintMode.LINE;
            MainExecutor.post(new FailureNotifier(cb));
        } else {
            String json = (String) data;
            RuleParser parser = new RuleParser();
            // Created before parsing so UpdateTask gets non-null lists even when the JSON cannot
            // be read.
            parser.pending = new LinkedList();
            parser.conditionRules = new LinkedList();
            parser.actionRules = new LinkedList();

            try {
                JSONObject obj = new JSONObject(json);
                // A missing group id or rule array throws JSONException, which is caught below and
                // skips all rules.
                parser.groupId = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                JSONArray arr = obj.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                int len = arr.length();

                for (int i = 0; i < len; i++) {
                    // Per-element try: a malformed element, such as one without the name read by
                    // getString, is skipped and the loop continues.
                    try {
                        JSONObject item = arr.getJSONObject(i);
                        item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        int state = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        int rptCnt = item.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String tn = item.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String gid = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        String cfgKey = item.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // a flag of 1 skips building the corresponding rule
                        if (state != 1) {
                            JSONObject _obj = item.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            // E.g. state 0 and rptCnt 1 build only the rule keyed tn plus
                            // KEY_PRIMARY with type 1; state 0 and rptCnt 0 also build tn plus
                            // KEY_SECONDARY with type 2; both at 1 build none.
                            EventItem item_0 = parser.buildRule(tn + RuleParser.KEY_PRIMARY, _obj, gid, 1);
                            if (item_0 != null) {
                                parser.pending.add(item_0);
                                // A null rule from buildRule is neither queued nor stored.
                                EventManager.getInstance().store.entries.put(item_0.key, cfgKey);
                            }
                        }
                        if (rptCnt != 1) {
                            JSONObject _obj = item.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                            EventItem item_1 = parser.buildRule(tn + RuleParser.KEY_SECONDARY, _obj, gid, 2);
                            if (item_1 != null) {
                                parser.pending.add(item_1);
                                EventManager.getInstance().store.entries.put(item_1.key, cfgKey);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            // Runs even after a JSONException, storing whatever groupId the parser holds and
            // queuing the rules collected so far.
            EventManager.getInstance().store.entries.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), parser.groupId);
            EventManager ins = EventManager.getInstance();
            LinkedList pending = parser.pending;
            LinkedList conditionRules = parser.conditionRules;
            LinkedList actionRules = parser.actionRules;
            // TaskCallback tells only of failure, so the engine's update needs no completion callback (UpdateTask skips a null one)
            BackgroundThreadExecutor.schedule(new UpdateTask(ins, pending, conditionRules, actionRules, null));
        }
        // Reached on both branches, so requestTasks is unblocked after every reply.
        TaskSystem$Holder.getTask().running = false;
    }
}
