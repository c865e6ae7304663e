/*
 * Builds one HTTP POST request and parses its reply in one of two modes, chosen by which
 * constructor is used. Mode 0 reads a count and an array of model objects into an
 * AIMyModelMessage$Result. Mode 1 reads an array of key/value entries that must match the number
 * of ids that were sent. The id-list constructor joins the ids and records their count, which
 * getPostTextParam sends in the body and onRawResultContent checks against. onRawResultContent
 * stores the parsed object with setResultObject and returns 1 on success, or 2 for an empty body,
 * malformed JSON or a non-200 status.
 */
package com.live.lmaimode.aiiamge;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.MainThreads;
import com.torrovex.video.chat.UrlQueryBuilder;
import app.crypto8.CipherHelper;
import app.chat.model.KeyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base class drives the exchange, and this subclass supplies the URL, the POST body and the
 * response parsing through its overrides.
 */
public final class AIModelListMessage extends SessionManager$BaseSessionHttpMsg2 {

    // Selects the request variant: 0 from the boolean constructor, 1 from the id-list constructor
    public final int msgType;
    /**
     * Ids are concatenated in list order with a separator only between neighbours, so
     * ["a","b","c"] becomes a, separator, b, separator, c. Only the id-list constructor sets this
     * field.
     */
    public StringBuilder joinedIds;
    /**
     * Number of ids passed in. Mode 1 accepts a response only when its array holds exactly this
     * many entries.
     */
    public int itemCount;
    /**
     * A caller-supplied string that is sent next to the joined ids in the POST body.
     */
    public String extraParam;

    /**
     * Creates a mode 0 request and passes the flag straight to the base class.
     */
    public AIModelListMessage(boolean sessionFlag) {
        super(sessionFlag);
        msgType = 0;
    }

    /**
     * Creates a mode 1 request. Each list element is cast to String, so the list must hold only
     * Strings and must not be null.
     */
    public AIModelListMessage(ArrayList arrayListMIds, String trigDecrypted) {
        super(true);
        msgType = 1;
        joinedIds = new StringBuilder();
        itemCount = 0;
        addSignature();
        itemCount = arrayListMIds.size();
        for (int i = 0; i < arrayListMIds.size(); i++) {
            joinedIds.append((String) arrayListMIds.get(i));
            // The separator is skipped after the last element, so one id gives no separator and n
            // ids give n-1.
            if (i != arrayListMIds.size() - 1) {
                joinedIds.append(CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ));
            }
        }
        extraParam = trigDecrypted;
    }

    /**
     * Sends no query-string parameters; all fields travel in the POST body built by
     * getPostTextParam.
     */
    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        // Each branch fills a map of named fields and encodes it with UrlQueryBuilder.buildQuery.
        switch (msgType) {
            case 0: {
                HashMap map = new HashMap();
                map.put(CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), joinedIds.toString());
                map.put(CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), extraParam);
                String d = CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );
                // Before encoding, mode 0 hands itemCount, the map and one more decrypted key to a
                // helper.
                androidx.work.impl.workers.a_2.z(new StringBuilder(), itemCount, "", map, d);
                return UrlQueryBuilder.buildQuery(map);
            }
            // Mode 1 encodes only the joined ids and the extra parameter.
            default: {
                HashMap map = new HashMap();
                map.put(CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), joinedIds.toString());
                map.put(CipherHelper.decrypt(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                ), extraParam);
                return UrlQueryBuilder.buildQuery(map);
            }
        }
    }

    @Override
    public final String getBaseUrl() {
        // Both branches assemble the URL from a fresh StringBuilder through the same two helper
        // calls.
        switch (msgType) {
            case 0: {
                StringBuilder baseBuilder = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o(
                        "",
                        "",
                        androidx.work.impl.workers.a_2.m(baseBuilder, "", ""),
                        baseBuilder
                );
            }
            default: {
                StringBuilder baseBuilder2 = new StringBuilder();
                return com.google.android.datatransport.runtime.a_2.o(
                        "",
                        "",
                        androidx.work.impl.workers.a_2.m(baseBuilder2, "", ""),
                        baseBuilder2
                );
            }
        }
    }

    /**
     * Returns 1 after storing a parsed result and 2 on any failure; the caller reads the stored
     * object rather than a return value.
     */
    @Override
    public final int onRawResultContent(String str) {
        switch (msgType) {
            case 0: {
                // A null or empty body fails before any JSON parsing is attempted.
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject rootJson = new JSONObject(str);
                    String str1 = CipherHelper.decrypt(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                    );
                    // Only a status of exactly 200 counts as success; a missing status field reads
                    // as 0 and fails.
                    if (rootJson.optInt(str1) == 200) {
                        JSONObject dataObject = rootJson.optJSONObject(
                                CipherHelper.decrypt(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")
                                )
                        );
                        AIMyModelMessage$Result result = new AIMyModelMessage$Result();
                        // A missing data object still gives success, with an empty model list.
                        if (dataObject != null) {
                            int count = dataObject.optInt(CipherHelper.decrypt(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                            ), 0);
                            // The count defaults to 0 when absent, so an event is still posted
                            // through MainThreads; negative counts are not posted.
                            if (count >= 0) {
                                MainThreads.post(new ModelCountEvent(count));
                            }
                            JSONArray modelArray = dataObject.optJSONArray(
                                    CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    )
                            );
                            if (modelArray != null && modelArray.length() > 0) {
                                for (int i = 0; i < modelArray.length(); i++) {
                                    JSONObject modelJson = modelArray.optJSONObject(i);
                                    String id = modelJson.optString(CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    ));
                                    // A missing tag array leaves an empty list rather than null.
                                    ArrayList labels = new ArrayList();
                                    JSONArray labelArray = modelJson.optJSONArray(CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    ));
                                    if (labelArray != null) {
                                        for (int j = 0; j < labelArray.length(); j++) {
                                            labels.add(labelArray.optString(j));
                                        }
                                    }
                                    String name = modelJson.optString(CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    ));
                                    String desc = modelJson.optString(CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    ));
                                    // Both flag and level default to 0 when their fields are
                                    // absent.
                                    int flag = modelJson.optInt(CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    ), 0);
                                    int level = modelJson.optInt(CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    ), 0);
                                    AIModelItem item = new AIModelItem(id);
                                    item.name = name;
                                    item.description = desc;
                                    item.flag = flag;
                                    item.tags = labels;
                                    // Every item parsed here gets type 1 and status 2, whatever
                                    // the response says.
                                    item.type = 1;
                                    item.status = 2;
                                    item.level = level;
                                    result.mModelList.add(item);
                                }
                            }
                        }
                        // The result is stored before 1 is returned, so the caller sees it on
                        // success.
                        setResultObject(result);
                        return 1;
                    }
                    return 2;
                } catch (JSONException e) {
                    // A malformed response is reported as a failure
                    return 2;
                }
            }
            default: {
                if (TextUtils.isEmpty(str)) {
                    return 2;
                }
                try {
                    JSONObject rootJson = new JSONObject(str);
                    // Applies the same 200 check as mode 0, but reads the status key from a shared
                    // constant.
                    if (rootJson.optInt(ObfuscatedStrings.KEY_CODE) == 200) {
                        JSONObject mModelsObject = rootJson.optJSONObject(
                                CipherHelper.decrypt(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", "")
                                )
                        );
                        if (mModelsObject != null) {
                            JSONArray mModelsArray = mModelsObject.optJSONArray(
                                    CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    )
                            );
                            // The reply must have one entry per id that was sent. For example, 3
                            // ids need exactly 3 entries, and any other length returns 2.
                            if (mModelsArray != null && mModelsArray.length() == itemCount) {
                                ArrayList res = new ArrayList();
                                for (int i = 0; i < mModelsArray.length(); i++) {
                                    // Each entry becomes a KeyValue whose value and key come from
                                    // two fields; optString yields "" for missing fields.
                                    KeyValue mode = new KeyValue();
                                    mode.value = mModelsArray.optJSONObject(i).optString(CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    ));
                                    mode.key = mModelsArray.optJSONObject(i).optString(CipherHelper.decrypt(
                                            StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", "")
                                    ));
                                    res.add(mode);
                                }
                                // Stores an ArrayList of KeyValue in the order the response gave
                                // them.
                                setResultObject(res);
                                return 1;
                            }
                        }
                    }
                    return 2;
                } catch (JSONException e) {
                    // Unlike mode 0, this branch logs the stack trace before reporting failure.
                    e.printStackTrace();
                    return 2;
                }
            }
        }
    }
}
