/*
 * Requests one page of collected letter messages for the user id held by AccountManager2 and turns
 * the JSON reply into a CollectListResult. getPostTextParam and getBaseUrl supply the POST body
 * and the address, built on AppConfig's API base URL. onRawResultContent parses the reply text
 * into MsgCollectResult items, stores the page with setResultObject, and returns 1 on success or 2
 * on any rejected reply. Key names and the path come from decoded byte arrays rather than string
 * literals.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.common.common.ResultCallback;
import com.app.util.AppConfig;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;

public class LetterMsgCollectListMessage extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * One collected item filled by onRawResultContent through its setters; absent JSON keys leave
     * 0 for the numbers and the empty string that optString returns for text.
     */
    public static class MsgCollectResult implements Serializable{
        /**
         * A fixed serialVersionUID keeps stored instances readable; changing it makes earlier
         * serialized objects fail to deserialize.
         */
        private static final long serialVersionUID =-1;
        private long addtime;
        private String collect_id;
        private String content;
        private String source_id;
        private int source_type;
        private String uid;

        public long getAddtime() {
            return addtime;
        }

        public String getCollect_id() {
            return collect_id;
        }

        public String getContent() {
            return content;
        }

        public String getSource_id() {
            return source_id;
        }

        public int getSource_type() {
            return source_type;
        }

        public String getUid() {
            return uid;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public void setCollect_id(String collect_id) {
            this.collect_id = collect_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public void setSource_type(int source_type) {
            this.source_type = source_type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        @Override
        public String toString() {
            // Alternates a decoded label with each field and closes string fields with a quote and
            // the whole text with a brace; source_type and addtime get no closing quote.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.collect_id);
            stringBuilder.append('\'');
            stringBuilder.append(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.uid);
            stringBuilder.append('\'');
            stringBuilder.append(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.source_type);
            stringBuilder.append(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.source_id);
            stringBuilder.append('\'');
            stringBuilder.append(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.addtime);
            stringBuilder.append(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
            stringBuilder.append(this.content);
            stringBuilder.append('\'');
            stringBuilder.append('}');
            return stringBuilder.toString();
        }
    }

    /** The collected messages of one page, with the count of all collected and of those on it. */
    public static class Result {
        public ArrayList<MsgCollectResult> arrayList;
        public int allMsg;
        public int curMsg;
    }

    /**
     * One parsed page: the items, the total count and the offset for the next request.
     */
    public static class CollectListResult {
        public int total;
        public int nextOffset;
        public ArrayList<MsgCollectResult> items;

        /**
         * items stays null until onRawResultContent assigns the parsed list.
         */
        public CollectListResult() {
            this.total = 0;
            this.nextOffset = 0;
        }
    }

    /**
     * isPower goes to the base class unchanged; the callback is set here so it is in place before
     * any result is stored.
     */
    public LetterMsgCollectListMessage(boolean isPower, ResultCallback callback) {
        super(isPower);
        setCallback(callback);
    }

    // XORs data in place with the repeating key and reads it as UTF-8.
    private static String decodeXor(byte[] data, byte[] key) {
        // j cycles through the key independently of i, so with a 5-byte data array and a 2-byte
        // key the key indices used are 0, 1, 0, 1, 0.
        int j = 0;
        for (int i = 0; i < data.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            // The caller's array is changed in place, so passing the same array through twice
            // would restore its original bytes.
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String getPostTextParam() {
        Map<String, String> paramsMap = new HashMap<>();
        // The single body parameter carries the user id, turned into text by appending an empty
        // string.
        paramsMap.put(decodeXor(new byte[0], new byte[]{-125, -10}),
                AccountManager2.INSTANCE.getUserId() + "");

        // The map is encoded as a query string for the POST body.
        return UrlQueryBuilder.buildQuery(paramsMap);
    }

    @Override
    public Map getGetTextParam() {
        // No query parameters are added for GET.
        return null;
    }

    @Override
    public String getBaseUrl() {

        // The decoded path is appended directly to the API base URL, so any separator must already
        // be part of one of the two.
        StringBuilder stringBuilder = new StringBuilder().append(AppConfig.getApiBaseUrl());
        stringBuilder.append(decodeXor(new byte[0], new byte[]{-121, -105}));
        return stringBuilder.toString();
    }

    @Override
    public int onRawResultContent(String s) {
        // A null or empty reply is rejected before any JSON parsing.
        if (TextUtils.isEmpty(s)) {
            return 2;
        }
        try {
            JSONObject jSONObject = new JSONObject(s);
            // The decoded integer field must be exactly 200; a missing field reads as 0 through
            // optInt and is rejected as well.
            if (jSONObject.optInt(DecoderHolder.DECODER.decode(new byte[0], new byte[]{33, 108})) != 200) {
                return 2;
            }
            CollectListResult gameRankResultEditor = new CollectListResult();
            JSONObject data = jSONObject.optJSONObject(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
            ArrayList<MsgCollectResult> arrayList = new ArrayList();
            JSONArray readInBookMarkJSONArray = data.optJSONArray(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
            // Each array element becomes one MsgCollectResult, kept in reply order.
            for (int i = 0; i < readInBookMarkJSONArray.length(); i++) {
                JSONObject result = readInBookMarkJSONArray.optJSONObject(i);
                MsgCollectResult msgCollectResult = new MsgCollectResult();
                msgCollectResult.setAddtime(result.optLong(DecoderHolder.DECODER.decode(new byte[0], new byte[]{75, -108}), 0));
                msgCollectResult.setCollect_id(result.optString(DecoderHolder.DECODER.decode(new byte[0], new byte[0])));
                msgCollectResult.setUid(result.optString(DecoderHolder.DECODER.decode(new byte[0], new byte[0])));
                msgCollectResult.setSource_type(result.optInt(DecoderHolder.DECODER.decode(new byte[0], new byte[0]), 0));
                msgCollectResult.setSource_id(result.optString(DecoderHolder.DECODER.decode(new byte[0], new byte[0])));
                String content = result.optString(DecoderHolder.DECODER.decode(new byte[0], new byte[0]));
                // If the first replacement throws, for example on a pattern that does not compile,
                // the content falls back to the empty string instead of failing the whole reply.
                try {
                    content = content.replaceAll(DecoderHolder.DECODER.decode(new byte[0], new byte[0]), "");
                } catch (Exception ignored) {
                    content = "";
                }
                // Three further regex replacements run in sequence on the content, each working on
                // the output of the one before.
                msgCollectResult.setContent(content.replaceAll(DecoderHolder.DECODER.decode(new byte[]{5, 33}, new byte[]{89, 11}), DecoderHolder.DECODER.decode(new byte[0],
                        new byte[0])).replaceAll(DecoderHolder.DECODER.decode(new byte[0], new byte[0]), DecoderHolder.DECODER.decode(new byte[0], new byte[0]))
                        .replaceAll(DecoderHolder.DECODER.decode(new byte[0], new byte[0]), DecoderHolder.DECODER.decode(new byte[0], new byte[0])));
                arrayList.add(msgCollectResult);
            }
            gameRankResultEditor.items = arrayList;
            // total and nextOffset read as 0 when their keys are absent.
            gameRankResultEditor.total = data.optInt(decodeXor(new byte[0], new byte[]{-120, 34}));
            gameRankResultEditor.nextOffset = data.optInt(decodeXor(new byte[0], new byte[]{1, -36}));

            // 1 is returned only after the page is stored, so the stored object is always a fully
            // built CollectListResult.
            setResultObject(gameRankResultEditor);
            return 1;
        } catch (JSONException e) {
            // Malformed reply text raises JSONException in the JSONObject constructor and ends
            // here with 2.
            e.printStackTrace();
            return 2;
        }
    }
}
